package io.privonor.wave

import io.privonor.wave.utils.media.JPlayer

class PlaybackErrorHandler(
    val host: BannerView
) :
    Function1<JPlayer.PlaybackException, Unit> {

    override fun invoke(error: JPlayer.PlaybackException) {
        // Error handling runs on the main thread, while the host callback runs at once on the
        // calling thread.
        val task = PlaybackErrorTask(error)
        host.executor.execute(ThreadType.MAIN, task)
        host.onPlaybackError()
    }
}
