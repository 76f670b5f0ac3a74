/*
 * Moves a carousel view clear of on-screen controls. When the mute or countdown-close control
 * overlaps the carousel frame, or the carousel view itself does, it applies margins derived from
 * control1Bounds and parentBounds.
 */
package io.privonor.wave

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

internal class FrameGravityLayout(
    private val holder: AdViewBinding,
) : (View, Rect, Rect, Rect, Rect) -> Unit {
    override fun invoke(carouselView: View, carouselFrame: Rect, parentBounds: Rect, control2Bounds: Rect, control1Bounds: Rect) {
        val overlapsMute = ViewUtils.isIntersecting(holder.mute, carouselFrame)
        val overlapsClose = ViewUtils.isIntersecting(holder.countdownClose, carouselFrame)
        if (overlapsMute || overlapsClose) {
            val lp = carouselView.layoutParams as? FrameLayout.LayoutParams
            // Gravity is a bit set, so TOP|CENTER_HORIZONTAL passes, while BOTTOM, which shares a
            // bit with TOP, fails. Only top-anchored carousels are shifted in this branch.
            if (lp != null && (lp.gravity and Gravity.TOP) == Gravity.TOP) {
                val shift = ViewUtils.addInsets(control1Bounds, parentBounds)
                ViewUtils.applyMargins(carouselView, shift)
            }
        } else if (ViewUtils.isIntersecting(carouselView, carouselFrame)) {
            val shift = ViewUtils.addInsets(control1Bounds, parentBounds)
            ViewUtils.applyMargins(carouselView, shift)
        }
    }
}
