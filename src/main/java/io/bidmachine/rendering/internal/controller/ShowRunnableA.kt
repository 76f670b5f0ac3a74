/*
 * Postable UiRunnable that calls show on its ClickAreaHolder once for each time onRun runs.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.ClickAreaHolder
import io.bidmachine.rendering.internal.UiRunnable

internal class ShowRunnableA(private val holder: ClickAreaHolder) : UiRunnable {
    override fun onRun() {
        holder.show()
    }
}
