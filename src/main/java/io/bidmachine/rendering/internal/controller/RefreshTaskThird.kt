/*
 * UI-thread runnable that calls refresh on the AdPhaseHandler passed at construction.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.AdPhaseHandler
import io.bidmachine.rendering.internal.UiRunnable

private class RefreshTaskThird(private val handler: AdPhaseHandler) : UiRunnable {
    override fun onRun() {
        handler.refresh()
    }
}
