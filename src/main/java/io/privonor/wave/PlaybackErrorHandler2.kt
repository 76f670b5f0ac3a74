/*
 * Passes a playback error to each registered error listener in order, then sets the player's state
 * to ERROR.
 */
package io.privonor.wave

import io.privonor.wave.utils.media.JPlayer.PlaybackException

class PlaybackErrorHandler2(private val player: ScreenController) :
    (PlaybackException) -> Unit {
    override fun invoke(error: PlaybackException) {
        for (listener in player.config.errorListeners) {
            listener(error)
        }
        player.setState(PlayerState2.ERROR)
    }
}
