/*
 * Configures the full-screen ad activity's views when an ad arrives. For any non-null ad it hides
 * and releases the current controls. For a VastAd it also stops playback and lays out the install
 * button and popup banner from the ad's adSettings and callToActionButton. The install button's
 * size, colours, text size, text and screen position are derived in one pass; the changed views
 * are then asked to lay out again and an inset listener is attached. The lambda itself stores
 * nothing, and views keep any value that a later ad leaves unset.
 */
package io.privonor.wave

import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

internal class AdViewConfigureLambda(private val activity: WaveAdViewActivity) : (AdData?) -> Unit {
    /**
     * A null ad does nothing. Every non-null ad, VastAd or not, first has its controls hidden and
     * released, and only a VastAd goes further.
     */
    override fun invoke(ue: AdData?) {
        ue?.let {
            WaveAdViewActivity.controlsOf(activity).hideControls()
            WaveAdViewActivity.controlsOf(activity).release()
            when (it) {
                is VastAd -> {
                    (WaveAdViewActivity.controlsOf(activity) as? PlaybackState)?.stopPlayback()
                    // The install button is the UI options' InstallButton message (AdPlacement.adSettings);
                    // its colours are those of the video's click button (callToActionButton). The popup
                    // banner shows the same install button's image and title.
                    val imageUrl = it.result?.adData?.adSettings?.imageUrl?.let(Uri::parse)
                    val popupBannerUrl = it.result?.adData?.adSettings?.imageUrl?.let(Uri::parse)
                    // Both URLs come from the same adSettings.imageUrl, so this block runs only
                    // when that field is set. Uri.parse returns a Uri for any non-null string
                    // without checking it.
                    if (imageUrl != null || popupBannerUrl != null) {
                        val binding = activity.binding
                        // This is a pixel offset truncated to an int; it is the text size at scale
                        // 1 in the scaling step below.
                        val defaultTextSize = activity.resources.getDimensionPixelOffset(R.dimen.privonor_ads_install_button_default_text_size)
                        val adDataInstallButton = it.result?.adData?.adSettings
                        val buttonStyle = it.result?.adData?.callToActionButton
                        // A non-null imageUrl already implies that adSettings is non-null. This
                        // check also lets adDataInstallButton be used as non-null below.
                        if (imageUrl != null && adDataInstallButton != null) {
                            val defaultTopMargin =
                                activity.resources.getDimensionPixelOffset(R.dimen.privonor_ads_install_button_default_top_margin)

                            val defaultBottomMargin =
                                activity.resources.getDimensionPixelOffset(
                                    R.dimen.privonor_ads_install_button_default_bottom_margin
                                )

                            val defaultSideMargin =
                                activity.resources.getDimensionPixelOffset(R.dimen.privonor_ads_install_button_default_horizontal_margin)

                            val defaultWidth =
                                activity.resources.getDimensionPixelOffset(R.dimen.privonor_ads_install_button_default_width)

                            val defaultHeight =
                                activity.resources.getDimensionPixelOffset(R.dimen.privonor_ads_install_button_default_height)

                            // The icon reuses the same imageUrl, parsed again. The container is
                            // made visible only here, so an ad without an image URL leaves the
                            // container's visibility as it was.
                            binding.videoInstallButtonIcon.setImageURI(it.result?.adData?.adSettings?.imageUrl?.let(Uri::parse))
                            binding.videoInstallButtonIconContainer.visibility = View.VISIBLE

                            val styleBox = adDataInstallButton.requestInfo

                            // A missing bgColor leaves the background as it was. A present but
                            // unparseable value, such as "#12", makes Color.parseColor throw;
                            // runCatching turns that into the privonor_ads_color fallback.
                            buttonStyle?.bgColor?.let { color ->
                                binding.videoInstallButtonAnimator.setBackgroundColor(
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                        ?: activity.resources.getColor(R.color.privonor_ads_color)
                                )
                            }
                            // The label follows the same rule: an absent value keeps the current
                            // text colour, and an unparseable one falls back to
                            // privonor_ads_white.
                            buttonStyle?.labelColor?.let { color ->
                                binding.videoInstallButtonText.setTextColor(
                                    runCatching { Color.parseColor(color) }.getOrNull()
                                        ?: activity.resources.getColor(R.color.privonor_ads_white)
                                )
                            }

                            // Size comes from dp values converted to pixels; a missing width or
                            // height uses the default dimension. The message's UiOptions.Size
                            // (width tag 1, height tag 2) is mapped as timeRange (min, max).
                            val buttonWidth = adDataInstallButton.timeRange?.minDuration
                                ?.let { w -> DisplayMetricsUtil.dpToPx(w) }
                                ?: defaultWidth

                            val buttonHeight = adDataInstallButton.timeRange?.maxDuration
                                ?.let { h -> DisplayMetricsUtil.dpToPx(h) }
                                ?: defaultHeight

                            // Each margin is the default dimension plus that side's extra dp from
                            // styleBox.bid. With no bid, or no value for a side, the margin is
                            // just the default; for example, leftMargin then equals
                            // defaultSideMargin. Left and right share one default.
                            val leftMargin = defaultSideMargin + (
                                    styleBox?.bid?.left
                                        ?.let { m -> DisplayMetricsUtil.dpToPx(m) }
                                        ?: 0
                                    )
                            val rightMargin = defaultSideMargin + (
                                    styleBox?.bid?.right
                                        ?.let { m -> DisplayMetricsUtil.dpToPx(m) }
                                        ?: 0
                                    )
                            val topMargin = defaultTopMargin + (
                                    styleBox?.bid?.top
                                        ?.let { m -> DisplayMetricsUtil.dpToPx(m) }
                                        ?: 0
                                    )
                            val bottomMargin = defaultBottomMargin + (
                                    styleBox?.bid?.bottom
                                        ?.let { m -> DisplayMetricsUtil.dpToPx(m) }
                                        ?: 0
                                    )

                            // These layout params are changed in place, which does not by itself
                            // relayout the views. The requestLayout loop after the anchor switch
                            // applies them.
                            binding.videoInstallButtonAnimator.layoutParams.apply {
                                width = buttonWidth
                                height = buttonHeight
                            }

                            // The icon container is a square whose side is the button's height, so
                            // a 300×60 px button gets a 60×60 px icon area.
                            binding.videoInstallButtonIconContainer.layoutParams.apply {
                                width = buttonHeight
                                height = buttonHeight
                            }

                            // The text view covers the same box as the animator behind it.
                            binding.videoInstallButtonText.layoutParams.apply {
                                width = buttonWidth
                                height = buttonHeight
                            }

                            // Scaling by the smaller ratio keeps the text inside the tighter
                            // dimension. With defaults of 300×60 px and a 150×60 px button, the
                            // ratios are 0.5 and 1.0, so the text is half the default size. A
                            // 600×120 px button doubles it.
                            val scaleFactor = minOf(
                                buttonWidth.toFloat() / defaultWidth,
                                buttonHeight.toFloat() / defaultHeight
                            )

                            // Pixel units are used because defaultTextSize is already in pixels.
                            // An sp unit would apply the display scaling a second time.
                            binding.videoInstallButtonText.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                (defaultTextSize * scaleFactor)
                            )

                            // With no metadata, the button keeps whatever text it already shows.
                            adDataInstallButton.metadata?.let {
                                binding.videoInstallButtonText.text = it
                            }

                            // Margins not given for an anchor are 0
                            when (styleBox?.ad) {
                                // Each branch sets the container's gravity and then gives margins
                                // only on the edges it is pinned to. The cast assumes the
                                // container's parent is a FrameLayout; with any other parent it
                                // throws ClassCastException.
                                Anchor.TOP_LEFT -> {
                                    (binding.videoInstallButtonContainer.layoutParams as FrameLayout.LayoutParams).apply {
                                        gravity = Gravity.TOP or Gravity.START
                                    }.let {
                                        // Assigning the params back through the setter, rather
                                        // than only mutating them, makes the view request a new
                                        // layout.
                                        binding.videoInstallButtonContainer.layoutParams = it
                                    }
                                    // As the branches show, setLayoutMargins takes the sides in
                                    // the order left, top, bottom, right, followed by 0.
                                    ViewUtils.setLayoutMargins(binding.videoInstallButtonContainer, leftMargin, topMargin, 0, 0, 0)
                                }
                                Anchor.TOP_RIGHT -> {
                                    (binding.videoInstallButtonContainer.layoutParams as FrameLayout.LayoutParams).apply {
                                        gravity = Gravity.TOP or Gravity.END
                                    }.let {
                                        binding.videoInstallButtonContainer.layoutParams = it
                                    }
                                    ViewUtils.setLayoutMargins(binding.videoInstallButtonContainer, 0, topMargin, 0, rightMargin, 0)
                                }
                                Anchor.BOTTOM_LEFT -> {
                                    (binding.videoInstallButtonContainer.layoutParams as FrameLayout.LayoutParams).apply {
                                        gravity = Gravity.BOTTOM or Gravity.START
                                    }.let {
                                        binding.videoInstallButtonContainer.layoutParams = it
                                    }
                                    ViewUtils.setLayoutMargins(binding.videoInstallButtonContainer, leftMargin, 0, bottomMargin, 0, 0)
                                }
                                // A missing anchor gets the same bottom-right placement as
                                // BOTTOM_RIGHT.
                                Anchor.BOTTOM_RIGHT, null -> {
                                    (binding.videoInstallButtonContainer.layoutParams as FrameLayout.LayoutParams).apply {
                                        gravity = Gravity.BOTTOM or Gravity.END
                                    }.let {
                                        binding.videoInstallButtonContainer.layoutParams = it
                                    }
                                    ViewUtils.setLayoutMargins(binding.videoInstallButtonContainer, 0, 0, bottomMargin, rightMargin, 0)
                                }
                                Anchor.TOP_CENTER -> {
                                    (binding.videoInstallButtonContainer.layoutParams as FrameLayout.LayoutParams).apply {
                                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                                    }.let {
                                        binding.videoInstallButtonContainer.layoutParams = it
                                    }
                                    ViewUtils.setLayoutMargins(binding.videoInstallButtonContainer, 0, topMargin, 0, 0, 0)
                                }
                                Anchor.BOTTOM_CENTER -> {
                                    (binding.videoInstallButtonContainer.layoutParams as FrameLayout.LayoutParams).apply {
                                        // Gravity.CENTER or BOTTOM places the button on the bottom
                                        // edge, centred horizontally. BOTTOM's bits already
                                        // contain CENTER_VERTICAL's, so only CENTER_HORIZONTAL is
                                        // added.
                                        gravity = Gravity.CENTER or Gravity.BOTTOM
                                    }.let {
                                        binding.videoInstallButtonContainer.layoutParams = it
                                    }
                                    ViewUtils.setLayoutMargins(binding.videoInstallButtonContainer, 0, 0, bottomMargin, 0, 0)
                                }
                                Anchor.LEFT_CENTER -> {
                                    (binding.videoInstallButtonContainer.layoutParams as FrameLayout.LayoutParams).apply {
                                        gravity = Gravity.CENTER_VERTICAL or Gravity.START
                                    }.let {
                                        binding.videoInstallButtonContainer.layoutParams = it
                                    }
                                    ViewUtils.setLayoutMargins(binding.videoInstallButtonContainer, leftMargin, 0, 0, 0, 0)
                                }
                                Anchor.RIGHT_CENTER -> {
                                    (binding.videoInstallButtonContainer.layoutParams as FrameLayout.LayoutParams).apply {
                                        gravity = Gravity.CENTER_VERTICAL or Gravity.END
                                    }.let {
                                        binding.videoInstallButtonContainer.layoutParams = it
                                    }
                                    ViewUtils.setLayoutMargins(binding.videoInstallButtonContainer, 0, 0, 0, rightMargin, 0)
                                }
                            }
                            // The text and animator only had their params mutated, so they need
                            // this call. The container is included after its margins change.
                            listOf<View>(
                                binding.videoInstallButtonText,
                                binding.videoInstallButtonAnimator,
                                binding.videoInstallButtonContainer
                            ).forEach {
                                it.requestLayout()
                            }

                            // The listener is attached on each configured VastAd, after the final
                            // gravity and margins are in place, with a FrameGravityLayout over the
                            // same binding.
                            ViewUtils.setInsetsListener(
                                binding.videoInstallButtonContainer,
                                FrameGravityLayout(binding)
                            )
                        }

                        // This block runs whether or not the install button was set up, as long as
                        // adSettings is present. The inner popupBannerUrl shadows the outer one
                        // but has the same value.
                        it.result?.adData?.adSettings?.let { popupBanner ->

                            val popupBannerUrl = popupBanner.imageUrl?.let(Uri::parse)

                            // The text is set only when the banner has an image URL; without
                            // text the old text is kept. The UI options carry no rating, so the
                            // banner's subtitle stays as laid out.
                            popupBannerUrl?.let { url ->
                                binding.popupBanner
                                    .setImage(url)
                                popupBanner.metadata?.let { text ->
                                    binding.popupBanner
                                        .setText(text)
                                }
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
