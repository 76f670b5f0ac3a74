/*
 * Starts the AdClock ticking when the player reports PLAYING, and removes its queued tickRunnable
 * for any other state.
 */
package io.privonor.wave

internal class PlaybackStateListener(
   private val playbackHandler: AdClock
) : (PlayerState2) -> Unit {
    override fun invoke(playerState: PlayerState2) {
        if (playerState == PlayerState2.PLAYING) {
            playbackHandler.tick()
        } else {
            playbackHandler.handler.removeCallbacks(playbackHandler.tickRunnable)
        }
    }
}
