/*
 * Repositions the popup and the popup banner when either the popup or the countdown close button
 * overlaps the given popup screen rectangle. The popup's margins come from combining the content
 * rectangle with the display rectangle through ViewUtils.addInsets. The banner's horizontal and
 * top margin dimensions are combined with the display rectangle in the same way. When neither view
 * intersects, nothing changes.
 */
package io.privonor.wave

import android.graphics.Rect
import android.view.View
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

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
        if (ViewUtils.isIntersecting(popup, popupScreenRect) ||
            ViewUtils.isIntersecting(
                activity.binding.countdownClose,
                popupScreenRect
            )
        ) {
            // The view's own margins grow by the safe insets on the sides that have a margin.
            ViewUtils.applyMargins(popup, ViewUtils.addInsets(contentRectInDecor, displayRect))

            activity.binding.popupBanner.apply {
                // The bottom margin is 0, and left and right both use the horizontal margin
                // dimension, truncated from float by toInt.
                val popupMargins = Rect(
                    activity.resources.getDimension(R.dimen.privonor_ads_popup_banner_horizontal_margin)
                        .toInt(),
                    activity.resources.getDimension(R.dimen.privonor_ads_popup_banner_top_margin)
                        .toInt(),
                    activity.resources.getDimension(R.dimen.privonor_ads_popup_banner_horizontal_margin)
                        .toInt(),
                    0
                )

                val intersect: Rect = ViewUtils.addInsets(popupMargins, displayRect)
                ViewUtils.applyMargins(this, intersect)
            }
        }
    }
}
