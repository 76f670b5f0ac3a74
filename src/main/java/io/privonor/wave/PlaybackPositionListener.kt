/*
 * Pairs a playback position with the callback to run there.
 */
package io.privonor.wave

data class PlaybackPositionListener(
    @JvmField val position: Long,
    @JvmField val listener: () -> Unit
)
