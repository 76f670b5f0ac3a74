/*
 * Looks up an element by phase id and casts it to the requested StoppableView type. It then calls
 * stop on it on the UI thread. A lookup or cast failure is sent to the controller's hooks, and
 * stop is never called.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.StoppableView
import io.bidmachine.rendering.internal.UiRunnable
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.util.castSafely

internal inline fun <reified T : StoppableView> AdPhaseControllerImpl.resolveAndStop(phaseId: String, methodName: String) {
    resolveAndStop(phaseId, methodName, T::class.java)
}

internal fun AdPhaseControllerImpl.resolveAndStop(phaseId: String, methodName: String, viewClass: Class<out StoppableView>) {
    val view = findElement(phaseId)
    if (view == null) {
        onElementNotFound(methodName, phaseId)
        // An absent element ends the call quietly, with no callback to the caller.
        return
    }
    val castResult = viewClass.castSafely(view)
    if (castResult == null) {
        val expectedName = viewClass.simpleName
        onElementTypeMismatch(methodName, phaseId, expectedName)
        return
    }
    UiUtils.onUiThread(UiRunnable { castResult.stop() })
}
