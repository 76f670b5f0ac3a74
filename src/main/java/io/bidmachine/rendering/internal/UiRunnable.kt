/*
 * A Runnable whose run delegates to onRun, so a lambda works wherever a Runnable is needed.
 */
package io.bidmachine.rendering.internal

/**
 * Work handed to [io.bidmachine.rendering.utils.UiUtils] to run on the UI thread.
 */
internal fun interface UiRunnable : Runnable {
    fun onRun()

    override fun run() = onRun()
}
