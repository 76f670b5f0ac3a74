/*
 * Delivers a stored, possibly null string to a StringCallback through onResult, once per onRun;
 * AdPhaseLookupCoroutine builds it after checking the callback's type.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.StringCallback
import io.bidmachine.rendering.internal.UiRunnable
import kotlinx.coroutines.CoroutineScope

internal class AdPhaseCallbackRunnable(
    private val callback: StringCallback, 
    @Suppress("unused") private val scope: CoroutineScope,
    private val value: String?
) : UiRunnable {
    override fun onRun() {
        callback.onResult(value)
    }
}
