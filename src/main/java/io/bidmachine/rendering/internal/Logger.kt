/*
 * Writes rendering logs at debug level through android.util.Log.
 */
package io.bidmachine.rendering.internal

import android.util.Log

internal object Logger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
