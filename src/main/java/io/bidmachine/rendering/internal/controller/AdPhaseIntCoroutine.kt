/*
 * Looks up an element by key through AdPhaseControllerImpl, checks it against the expected
 * IntegerCallback type, then posts an AdPhaseIntRunnable carrying the number. Either failure is
 * reported to the controller and ends the run, so nothing is posted.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.IntegerCallback
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.util.castSafely
import kotlinx.coroutines.CoroutineScope

// Resolves the object registered under the key and passes the number to it on the UI thread.
internal class AdPhaseIntCoroutine(
    private val controller: AdPhaseControllerImpl,
    private val key: String, 
    private val tag: String, 
    private val clazz: Class<out IntegerCallback>,
    private val value: Int?
) {
    fun run(scope: CoroutineScope) {
        val obj = controller.findElement(key)
        // A missing key is reported with the tag and key, and no cast is attempted.
        if (obj == null) {
            controller.onElementNotFound(tag, key)
            return
        }
        val callback = clazz.castSafely(obj)
        // A null from castSafely means the found object is not of clazz; the report names the
        // expected type by its simple name.
        if (callback == null) {
            controller.onElementTypeMismatch(tag, key, clazz.simpleName)
            return
        }
        UiUtils.onUiThread(AdPhaseIntRunnable(callback, scope, value))
    }
}
