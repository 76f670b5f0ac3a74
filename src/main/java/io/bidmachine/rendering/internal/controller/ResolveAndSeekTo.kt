/*
 * Resolves an element by phase id and requires it to be an instance of the given Dismissible
 * subtype. It then posts seekTo with progressMs to the UI thread. A missing or wrongly typed
 * element goes to the controller hooks instead.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.Dismissible
import io.bidmachine.rendering.internal.UiRunnable
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.util.castSafely

internal inline fun <reified T : Dismissible> AdPhaseControllerImpl.resolveAndSeekTo(phaseId: String, methodName: String, progressMs: Long) {
    resolveAndSeekTo(phaseId, methodName, T::class.java, progressMs)
}

internal fun AdPhaseControllerImpl.resolveAndSeekTo(phaseId: String, methodName: String, viewClass: Class<out Dismissible>, progressMs: Long) {
    val view = findElement(phaseId)
    if (view == null) {
        onElementNotFound(methodName, phaseId)
        return
    }
    val castResult = viewClass.castSafely(view)
    if (castResult == null) {
        val expectedName = viewClass.simpleName
        onElementTypeMismatch(methodName, phaseId, expectedName)
        return
    }
    // progressMs is forwarded unchanged and not validated here.
    UiUtils.onUiThread(UiRunnable { castResult.seekTo(progressMs) })
}
