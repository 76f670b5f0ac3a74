package io.privonor.wave

import android.graphics.Rect
import android.view.View
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

/**
 * Positions the popup and the popup banner only when the popup would overlap something, so a
 * layout with no overlap is left untouched.
 */
internal class FoldableBannerPositionLambda(
    private val activity: WaveAdViewActivity
) : (View, Rect, Rect, Rect, Rect) -> Unit {

    override fun invoke(
        popup: View,
        popupScreenRect: Rect,
        displayRect: Rect,
        safeAreaRect: Rect,
        contentRectInDecor: Rect
    ) {
        // Either overlap triggers the move: the popup against its own screen rect, or the
        // countdown close control against that rect.
        if (ViewUtils.isOverlapping(popup, popupScreenRect) ||
            ViewUtils.isOverlapping(
                activity.binding.countdownClose,
                popupScreenRect
            )
        ) {
            // The offset is the part of the content rect that lies inside the display, so content
            // outside the visible display adds nothing.
            ViewUtils.applyOffset(popup, ViewUtils.intersect(contentRectInDecor, displayRect))

            activity.binding.popupBanner.apply {
                // The bottom margin is always zero; only the sides and the top are kept clear.
                val popupMargins = Rect(
                    activity.resources.getDimension(R.dimen.privonor_ads_popup_banner_horizontal_margin)
                        .toInt(),
                    activity.resources.getDimension(R.dimen.privonor_ads_popup_banner_top_margin)
                        .toInt(),
                    activity.resources.getDimension(R.dimen.privonor_ads_popup_banner_horizontal_margin)
                        .toInt(),
                    0
                )

                val intersect: Rect = ViewUtils.intersect(popupMargins, displayRect)
                ViewUtils.applyOffset(this, intersect)
            }
        }
    }
}
