/*
 * Wraps one AdPhaseHandler.finish call in a UiRunnable so the call can be posted and run later.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.AdPhaseHandler
import io.bidmachine.rendering.internal.UiRunnable

internal class AdPhaseFinishRunnable(private val handler: AdPhaseHandler) : UiRunnable {
    override fun onRun() {
        handler.finish()
    }
}
