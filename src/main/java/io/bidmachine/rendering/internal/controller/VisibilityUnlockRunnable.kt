/*
 * Calls unlockVisibility on a VisibilityChanger each time it runs; VisibilityUnlockCoroutine
 * creates it only after the element's type has been confirmed.
 */
package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.internal.UiRunnable
import io.bidmachine.rendering.utils.VisibilityChanger
import kotlinx.coroutines.CoroutineScope

internal class VisibilityUnlockRunnable(
    private val changer: VisibilityChanger,
    @Suppress("unused") private val scope: CoroutineScope
) : UiRunnable {
    override fun onRun() {
        changer.unlockVisibility()
    }
}
