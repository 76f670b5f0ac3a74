/*
 * Finds an element by phase id and checks that it is the requested ClickAreaHolder type. It then
 * gives it the ClickAreaFactory on the UI thread. If the element is absent or of another type, the
 * matching controller hook is called and no click area is set.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.iab.utils.ClickAreaFactory
import io.bidmachine.rendering.internal.ClickAreaHolder
import io.bidmachine.rendering.internal.UiRunnable
import io.bidmachine.rendering.utils.UiUtils
import io.bidmachine.util.castSafely

internal inline fun <reified T : ClickAreaHolder> AdPhaseControllerImpl.resolveAndSetClickArea(phaseId: String, methodName: String, clickArea: ClickAreaFactory) {
    resolveAndSetClickArea(phaseId, methodName, T::class.java, clickArea)
}

internal fun AdPhaseControllerImpl.resolveAndSetClickArea(phaseId: String, methodName: String, viewClass: Class<out ClickAreaHolder>, clickArea: ClickAreaFactory) {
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
    // The factory object itself is passed to setClickArea; no area is built from it here.
    UiUtils.onUiThread(UiRunnable { castResult.setClickArea(clickArea) })
}
