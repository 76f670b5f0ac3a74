/*
 * Implements () -> Unit, so callers run it by invoking it. Looking up and creating the container
 * happen in one getOrPut, so a frame made here is stored in the cache and reused by the next show
 * of the same id. Each show replaces the container's content with this view.
 */
package io.privonor.wave

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.privonor.wave.sdk.PrivonorBannerConfig
import io.privonor.wave.sdk.banner.PrivonorBannerPosition

/**
 * Puts a loaded banner view into its container and shows it. The container is the layout that
 * load() registered for the id; without one, a frame is added over the activity's content at the
 * config's position. The view gets the config's size in dp.
 */
class BannerShowTask(
    private val cache: BannerViewCache,
    private val bannerId: String,
    private val activity: Activity,
    private val config: PrivonorBannerConfig,
    private val view: View,
) : () -> Unit {
    override fun invoke() {
        // The cast after getOrPut requires a registered container to be a FrameLayout or a
        // subclass; any other View type throws ClassCastException.
        val container = cache.views.getOrPut(bannerId) {
            // Only the vertical edge depends on the position; the frame is always centred
            // horizontally and wraps its content.
            val gravity = when (config.bannerPosition) {
                PrivonorBannerPosition.TOP -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                PrivonorBannerPosition.BOTTOM -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
            FrameLayout(activity).also {
                activity.addContentView(
                    it,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity),
                )
            }
        } as FrameLayout
        (view.parent as? ViewGroup)?.removeView(view)
        // The view was first detached from any earlier parent, because addView throws
        // IllegalStateException for a child that still has one. removeAllViews then drops the
        // previous banner, so only this view remains.
        container.removeAllViews()
        container.addView(
            view,
            FrameLayout.LayoutParams(
                DisplayMetricsUtil.dpToPx(config.bannerSize.width),
                DisplayMetricsUtil.dpToPx(config.bannerSize.height),
                Gravity.CENTER,
            ),
        )
        container.visibility = View.VISIBLE
    }
}
