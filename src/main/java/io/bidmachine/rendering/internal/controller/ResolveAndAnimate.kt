/*
 * Finds an ad element by phase id, checks that it implements the requested AnimationHost type, and
 * animates it on the UI thread. Each failure path ends by calling onError: a missing element, a
 * wrong type, or a throw from animate. onComplete is handed to animate itself.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.UiRunnable
import io.bidmachine.rendering.internal.adform.AnimationHost
import io.bidmachine.rendering.model.animation.AnimationParams
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.util.castSafely

/**
 * Reified form that passes T's Java class, so the non-inline overload can check the element's type
 * at runtime.
 */
internal inline fun <reified T : AnimationHost> AdPhaseControllerImpl.resolveAndAnimate(phaseId: String, methodName: String, animParams: AnimationParams, noinline onComplete: () -> Unit, noinline onError: () -> Unit) {
    resolveAndAnimate(phaseId, methodName, T::class.java, animParams, onComplete, onError)
}

internal fun AdPhaseControllerImpl.resolveAndAnimate(phaseId: String, methodName: String, viewClass: Class<out AnimationHost>, animParams: AnimationParams, onComplete: () -> Unit, onError: () -> Unit) {
    val view = findElement(phaseId)
    if (view == null) {
        onElementNotFound(methodName, phaseId)
        onError()
        return
    }
    // A null cast result means the element exists but is not an instance of viewClass.
    val castResult = viewClass.castSafely(view)
    if (castResult == null) {
        val expectedName = viewClass.simpleName
        onElementTypeMismatch(methodName, phaseId, expectedName)
        onError()
        return
    }
    UiUtils.onUiThread(UiRunnable {
        try {
            castResult.animate(true, animParams, onComplete)
        } catch (e: Throwable) {
            // Notify the caller of the failure before rethrowing
            try {
                // Anything onError throws is swallowed, so the throwable from animate is the one
                // rethrown.
                onError()
            } catch (ignored: Throwable) {
            }
            throw e
        }
    })
}
