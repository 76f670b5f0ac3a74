/*
 * Callback taking five rectangles that acts only when the hit area touches the given container or
 * the activity's ad container. It then moves the controls, overlay and container by margins
 * derived from skipHitRect relative to videoCloseClickArea. It also sets the foldable banner's
 * margins from fixed dimension resources relative to the same area.
 */
package io.privonor.wave

import android.graphics.Rect
import android.view.View
import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity

class BannerLayoutUpdater(
    val activity: WaveAdViewActivity
) :
    (View, Rect, Rect, Rect, Rect) -> Unit {
    override fun invoke(
        container: View,
        hitRect: Rect,
        videoCloseClickArea: Rect,
        actionHitRect: Rect,
        skipHitRect: Rect
    ) {
        // Either view being hit is enough; when neither is hit, no margins change.
        if (container.isHit(hitRect) || activity.binding().adContainer.isHit(hitRect)) {
            listOf(
                activity.binding().controlsView,
                activity.binding().overlayView,
                container
            ).forEach { view ->
                view.updateMargins(skipHitRect.calcMargins(videoCloseClickArea))
            }

            // Left and right take the horizontal margin, top takes the top margin, and bottom
            // stays 0.
            val fixedLandscapeMargin = activity.run {
                Rect(
                    resources.getDimension(R.dimen.privonor_ads_popup_banner_horizontal_margin)
                        .toInt(),
                    resources.getDimension(R.dimen.privonor_ads_popup_banner_top_margin).toInt(),
                    resources.getDimension(R.dimen.privonor_ads_popup_banner_horizontal_margin)
                        .toInt(),
                    0
                )
            }
            activity.binding().foldableBanner.updateMargins(
                fixedLandscapeMargin.calcMargins(videoCloseClickArea)
            )
        }
    }
}
