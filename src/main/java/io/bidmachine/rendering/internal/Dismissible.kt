/*
 * Element that can be dismissed, released, and moved to a position given in milliseconds.
 */
package io.bidmachine.rendering.internal

internal interface Dismissible {
    fun release()

    fun dismiss()

    fun seekTo(progressMs: Long)
}
