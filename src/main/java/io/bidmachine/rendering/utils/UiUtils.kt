/*
 * Runs UI work on the main thread through one Handler, bound to the main Looper and created on
 * first use. The immediate form runs inline when already on the main thread and posts otherwise.
 * The delayed form always posts, even from the main thread. Cancelling removes only posts still
 * waiting, so a runnable that already ran inline cannot be withdrawn.
 */
package io.bidmachine.rendering.utils

import android.os.Handler
import android.os.Looper
import io.bidmachine.rendering.internal.UiRunnable

internal object UiUtils {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Runs at once when called on the UI thread, otherwise posts to it.
     */
    fun onUiThread(runnable: UiRunnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            handler.post(runnable)
        }
    }

    fun onUiThread(runnable: UiRunnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    fun cancelOnUiThread(runnable: UiRunnable) {
        handler.removeCallbacks(runnable)
    }
}
