/*
 * Looks up an element by key through AdPhaseControllerImpl, narrows it to the given
 * VisibilityChanger type and posts a VisibilityUnlockRunnable for it.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.rendering.utils.VisibilityChanger
import io.bidmachine.util.castSafely
import kotlinx.coroutines.CoroutineScope

// Resolves the object registered under the key and unlocks its visibility on the UI thread.
internal class VisibilityUnlockCoroutine(
    private val controller: AdPhaseControllerImpl,
    private val key: String, 
    private val tag: String, 
    private val clazz: Class<out VisibilityChanger>
) {
    fun run(scope: CoroutineScope) {
        val obj = controller.findElement(key)
        // Not found: the controller is told the tag and key, and the run stops before any cast.
        if (obj == null) {
            controller.onElementNotFound(tag, key)
            return
        }
        val visibilityChanger = clazz.castSafely(obj)
        // A null from castSafely means the object is not of clazz; the report names clazz by its
        // simple name.
        if (visibilityChanger == null) {
            controller.onElementTypeMismatch(tag, key, clazz.simpleName)
            return
        }
        UiUtils.onUiThread(VisibilityUnlockRunnable(visibilityChanger, scope))
    }
}
