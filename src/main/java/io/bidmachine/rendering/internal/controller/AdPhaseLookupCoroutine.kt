/*
 * Finds an element by key through AdPhaseControllerImpl, narrows it to the given StringCallback
 * type and posts an AdPhaseCallbackRunnable that hands callbackTag to it.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.StringCallback
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.util.castSafely
import kotlinx.coroutines.CoroutineScope

// Resolves the object registered under the key and passes the value to it on the UI thread.
internal class AdPhaseLookupCoroutine(
    private val controller: AdPhaseControllerImpl,
    private val key: String, 
    private val tag: String,
    private val clazz: Class<out StringCallback>,
    private val callbackTag: String?
) {
    fun run(scope: CoroutineScope) {
        val obj = controller.findElement(key)
        // When nothing is found, the controller gets the tag and key, and the run ends with
        // nothing posted.
        if (obj == null) {
            controller.onElementNotFound(tag, key)
            return
        }
        val callback = clazz.castSafely(obj)
        // A null from castSafely marks a type mismatch; the report carries the simple name of
        // clazz.
        if (callback == null) {
            controller.onElementTypeMismatch(tag, key, clazz.simpleName)
            return
        }
        UiUtils.onUiThread(AdPhaseCallbackRunnable(callback, scope, callbackTag))
    }
}
