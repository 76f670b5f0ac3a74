/*
 * Animator that seeks to a play position and a buffer range.
 */
package io.bidmachine.rendering.internal

internal interface SeekableAnimator {
    fun seek(playFrom: Long, bufferFrom: Long, bufferTo: Float)
}
