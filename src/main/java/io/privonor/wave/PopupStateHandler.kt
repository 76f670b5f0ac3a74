/*
 * Applies each PopupUpdate to the activity. A visible update dismisses any open popup, builds a
 * PopupWindow only if the activity stores none, and shows it centered above the update's anchor
 * point. It then puts the view model into the POPUP_BUTTON info sheet, pauses the scheduler and
 * calls onPopupShown. Dismissing the window runs resumeFromPopup, which reverses those three
 * steps. A hidden update dismisses the stored window and clears it.
 */
package io.privonor.wave

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import io.privonor.wave.databinding.PrivonorAdsVideoPopupLayoutBinding
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

/**
 * Shows or hides the floating popup button of [WaveAdViewActivity].
 *
 * A small `PopupWindow` with an arrow and a label, tinted with the colors
 * of the update and shown just above the update's anchor point.
 */

internal class PopupStateHandler(private val activity: WaveAdViewActivity) : (PopupUpdate) -> Unit {

    override fun invoke(update: PopupUpdate) = activity.applyPopupUpdate(update)

    private fun WaveAdViewActivity.applyPopupUpdate(update: PopupUpdate) {
        if (update.visible) {
            // Dismissing fires the dismiss listener, so an exit and resume run before the enter
            // and pause below. The stored window is not cleared, so it is reused and shown at the
            // new anchor, while only a newly built window takes this update's text and colors.
            popupWindow()?.dismiss()
            if (popupWindow() == null) {
                val popupBinding = PrivonorAdsVideoPopupLayoutBinding.inflate(
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                )
                val popupView = popupBinding.root
                val arrow = popupBinding.videoClickButtonArrow
                val text = popupBinding.videoClickButtonText

                // If parsing throws, for example for a malformed color string, the color resource
                // is used instead.
                val bgColor = try { Color.parseColor(update.backgroundColor) } catch (_: Throwable) { getColor(R.color.privonor_ads_color) }
                val textColor = try { Color.parseColor(update.textColor) } catch (_: Throwable) { getColor(R.color.privonor_ads_white) }

                // Tint the popup background with the background color.
                val colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BlendModeColorFilter(bgColor, BlendMode.SRC_IN)
                } else {
                    @Suppress("DEPRECATION")
                    PorterDuffColorFilter(bgColor, PorterDuff.Mode.SRC_IN)
                }
                // mutate() gives this view its own drawable state, so the tint does not reach
                // other views that share the background drawable.
                popupView.background.mutate().colorFilter = colorFilter
                text.setTextColor(textColor)
                arrow.setColorFilter(textColor)
                text.text = update.text
                popupView.setOnClickListener { onPopupButtonClicked(this, it) }

                // Passing true makes the window focusable, so back or an outside touch can dismiss
                // it and trigger the listener below.
                val popup = PopupWindow(
                    popupView,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    true,
                ).apply {
                    animationStyle = R.style.PrivonorAdsPopupAnimation
                    // Every dismissal runs resumeFromPopup, whether it comes from this handler or
                    // from the user.
                    setOnDismissListener { resumeFromPopup(this@applyPopupUpdate) }
                }
                setPopupWindow(popup)
            }
            popupWindow()?.let { popup ->
                val anchor = binding().adContainer
                val x = update.anchor.x.toInt()
                val y = update.anchor.y.toInt()
                val marginPx = (4 * resources.displayMetrics.density).toInt()
                val content = popup.contentView
                // Measuring with UNSPECIFIED gives the content's natural size before it is shown,
                // which is needed to center it.
                content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val popupWidth = content.measuredWidth
                val popupHeight = content.measuredHeight
                // For example, anchor (500, 800), a 200x60 popup and density 2 give a margin of 8
                // and a position of (400, 732): centered on x, with its bottom 8 px above the
                // point.
                popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x - popupWidth / 2, y - popupHeight - marginPx)
            }
            // These steps run on every visible update, whether the window is new or reused.
            viewModel().enterInfoSheet(InfoSheetState.POPUP_BUTTON)
            viewModel().scheduler.pause()
            onPopupShown()
        } else {
            // The dismiss listener resumes the scheduler before the reference is cleared, so the
            // next visible update inflates a new window.
            popupWindow()?.dismiss()
            setPopupWindow(null)
        }
    }

    private fun onPopupButtonClicked(activity: WaveAdViewActivity, view: View) {
        activity.viewModel().performClick(AdButtonType.POPUP_BUTTON)
    }

    /**
     * Reverses the info-sheet entry, the scheduler pause and the onPopupShown call made by a
     * visible update.
     */
    private fun resumeFromPopup(activity: WaveAdViewActivity) {
        // Leaves the popup info-sheet state and resumes the scheduler.
        activity.viewModel().exitInfoSheet(InfoSheetState.POPUP_BUTTON)
        activity.viewModel().scheduler.resume()
        activity.onPopupResumed()
    }
}
