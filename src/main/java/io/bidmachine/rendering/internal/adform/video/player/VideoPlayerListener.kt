/*
 * Receives every playback event of a VideoPlayer: preparation, start, quartile progress, pause and
 * resume, position, mute and volume changes, errors and release.
 */
package io.bidmachine.rendering.internal.adform.video.player

import io.bidmachine.util.Error

/**
 * Each callback carries its player, so one listener can serve several players.
 */
internal interface VideoPlayerListener {
    fun onPrepared(player: VideoPlayer)

    fun onPlaybackStarted(player: VideoPlayer)

    fun onFirstQuartile(player: VideoPlayer)

    fun onMidpoint(player: VideoPlayer)

    fun onThirdQuartile(player: VideoPlayer)

    fun onPlaybackCompleted(player: VideoPlayer)

    fun onPlaybackPaused(player: VideoPlayer)

    fun onPlaybackResumed(player: VideoPlayer)

    fun onPositionChanged(player: VideoPlayer, position: Long)

    fun onMuteChanged(player: VideoPlayer, isMute: Boolean)

    fun onSetVolume(player: VideoPlayer, volume: Float)

    fun onError(player: VideoPlayer, error: Error)

    fun onPlaybackFailed(player: VideoPlayer, error: Error)

    fun onReleased(player: VideoPlayer)
}
