/*
 * Handles a player error by posting a PlaybackErrorTask through MainThreadExecutor, then calling
 * the host's onPlaybackError directly on the calling thread.
 */
package io.privonor.wave

import io.privonor.wave.utils.media.JPlayer

class PlaybackErrorHandler(
    val host: PlaybackState
) :
    Function1<JPlayer.PlaybackException, Unit> {

    override fun invoke(error: JPlayer.PlaybackException) {
        val task = PlaybackErrorTask(host, error)
        MainThreadExecutor.post(task)
        host.onPlaybackError()
    }
}
