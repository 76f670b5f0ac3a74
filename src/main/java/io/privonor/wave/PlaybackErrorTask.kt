/*
 * Deferred action holding one playback failure. Invoking it wraps the error in MediaStateError and
 * reports it against the main creative.
 */
package io.privonor.wave

import io.privonor.wave.utils.media.JPlayer

/** Reports a failed playback as the show error of the video, the ad's main creative. */
internal class PlaybackErrorTask(private val host: PlaybackState, private val error: JPlayer.PlaybackException) : () -> Unit {
    override fun invoke() {
        host.model.reportShowError(AdPosition.MAIN, MediaStateError(error))
    }
}
