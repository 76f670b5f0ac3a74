/*
 * Hides the view. A fullscreen holder brings its content frame forward; otherwise its shutter
 * turns invisible but keeps its layout space.
 */
package io.privonor.wave

import android.view.View

internal class HideViewAction(
    private val view: View,
    private val holder: PlayerView,
) : () -> Unit {

    override fun invoke() {
        view.visibility = View.GONE
        if (holder.fullscreen) {
            holder.contentFrame.bringToFront()
        } else {
            holder.shutter.visibility = View.INVISIBLE
        }
    }
}
