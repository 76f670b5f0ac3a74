/*
 * Passes a stored, possibly null Int to an IntegerCallback through onValue on each run;
 * AdPhaseIntCoroutine builds it once the callback type is checked.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.IntegerCallback
import io.bidmachine.rendering.internal.UiRunnable
import kotlinx.coroutines.CoroutineScope

internal class AdPhaseIntRunnable(
    private val callback: IntegerCallback, 
    @Suppress("unused") private val scope: CoroutineScope,
    private val value: Int?
) : UiRunnable {
    override fun onRun() {
        callback.onValue(value)
    }
}
