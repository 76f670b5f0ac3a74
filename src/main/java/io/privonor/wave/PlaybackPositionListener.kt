package io.privonor.wave

/**
 * Pairs a playback position with the callback to run when playback reaches it.
 */
data class PlaybackPositionListener(
    val position: Long,
    val listener: () -> Unit
)
