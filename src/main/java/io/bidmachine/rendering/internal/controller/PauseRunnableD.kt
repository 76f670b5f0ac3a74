/*
 * UiRunnable holding a ClickAreaHolder; each onRun call pauses that holder once, with no other
 * effect.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ClickAreaHolder
import io.bidmachine.rendering.internal.UiRunnable

internal class PauseRunnableD(private val holder: ClickAreaHolder) : UiRunnable {
    override fun onRun() {
        holder.pause()
    }
}
