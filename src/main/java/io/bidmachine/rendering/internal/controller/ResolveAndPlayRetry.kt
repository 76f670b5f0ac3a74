/*
 * Resolves an element by phase id and checks it against the given PlayableView type, then runs
 * play on it through UiUtils.onUiThread. A missing element or a type mismatch is sent to the
 * matching controller hook, and play is skipped.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.PlayableView
import io.bidmachine.rendering.internal.UiRunnable
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.util.castSafely

internal inline fun <reified T : PlayableView> AdPhaseControllerImpl.resolveAndPlayRetry(phaseId: String, methodName: String) {
    resolveAndPlayRetry(phaseId, methodName, T::class.java)
}

internal fun AdPhaseControllerImpl.resolveAndPlayRetry(phaseId: String, methodName: String, viewClass: Class<out PlayableView>) {
    val view = findElement(phaseId)
    if (view == null) {
        onElementNotFound(methodName, phaseId)
        // The return skips both the cast and the play call.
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
