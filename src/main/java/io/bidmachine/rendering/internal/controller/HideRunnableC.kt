/*
 * Holds a PreparedState and hides it when onRun runs, once per invocation.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.PreparedState
import io.bidmachine.rendering.internal.UiRunnable

internal class HideRunnableC(private val state: PreparedState) : UiRunnable {
    override fun onRun() {
        state.hide()
    }
}
