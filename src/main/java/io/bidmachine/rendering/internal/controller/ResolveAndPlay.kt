/*
 * Finds an ad element by phase id and, if it is an instance of the requested PlayableView type,
 * calls play on it on the UI thread. Otherwise the failure goes to the controller's not-found or
 * type-mismatch hook and nothing plays.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.PlayableView
import io.bidmachine.rendering.internal.UiRunnable
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.util.castSafely

internal inline fun <reified T : PlayableView> AdPhaseControllerImpl.resolveAndPlay(phaseId: String, methodName: String) {
    resolveAndPlay(phaseId, methodName, T::class.java)
}

internal fun AdPhaseControllerImpl.resolveAndPlay(phaseId: String, methodName: String, viewClass: Class<out PlayableView>) {
    val view = findElement(phaseId)
    if (view == null) {
        onElementNotFound(methodName, phaseId)
        // There is no error callback here, so the caller only learns of a failure through the
        // controller hooks.
        return
    }
    val castResult = viewClass.castSafely(view)
    if (castResult == null) {
        val expectedName = viewClass.simpleName
        onElementTypeMismatch(methodName, phaseId, expectedName)
        return
    }
    UiUtils.onUiThread(UiRunnable { castResult.play() })
}
