/*
 * View whose playback can be started and paused.
 */
package io.bidmachine.rendering.internal

internal interface PlayableView {
    fun play()

    fun pause()
}
