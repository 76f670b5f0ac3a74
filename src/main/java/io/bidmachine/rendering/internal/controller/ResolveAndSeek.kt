/*
 * Looks up an element by phase id and requires it to be the given SeekableAnimator type. It then
 * calls seek with the play and buffer positions on the UI thread. Lookup and type failures go to
 * the controller hooks and stop the call.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.SeekableAnimator
import io.bidmachine.rendering.internal.UiRunnable
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.util.castSafely

internal inline fun <reified T : SeekableAnimator> AdPhaseControllerImpl.resolveAndSeek(phaseId: String, methodName: String, playFrom: Long, bufferFrom: Long, bufferTo: Float) {
    resolveAndSeek(phaseId, methodName, T::class.java, playFrom, bufferFrom, bufferTo)
}

internal fun AdPhaseControllerImpl.resolveAndSeek(phaseId: String, methodName: String, viewClass: Class<out SeekableAnimator>, playFrom: Long, bufferFrom: Long, bufferTo: Float) {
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
    // playFrom, bufferFrom and bufferTo are captured as given and passed unchanged; no range
    // checking happens here.
    UiUtils.onUiThread(UiRunnable { castResult.seek(playFrom, bufferFrom, bufferTo) })
}
