package io.privonor.wave

internal class CompletionHandler(private val player: ScreenController) : Function0<Unit> {
    override fun invoke() {
        // Errors are cleared before completion so stale errors do not follow it.
        player.errorEvents.clear()
        player.setState(PlayerState2.COMPLETION)
        // Without looping the player stays in COMPLETION.
        if (player.options.loop) {
            val progressTracker = player.progressTracker
            // Progress ticks and listeners are reset so the next pass starts counting from zero.
            progressTracker.handler.removeCallbacks(progressTracker.tickRunnable)
            progressTracker.pendingActions.clear()
            progressTracker.tickListeners.clear()
            player.playerView.reset(player.autoStart)
            // When tracking restarts, pending events are cancelled and the timers start again.
            if (player.options.restartTracking) {
                DefaultHelper.cancel(player.startEvents)
                DefaultHelper.cancel(player.pauseEvents)
                DefaultHelper.cancel(player.resumeEvents)
                DefaultHelper.cancel(player.endEvents)
                DefaultHelper.cancel(player.errorEvents)
                player.startProgressTimers()
            }
            val videoWrapper = player.videoWrapper
            // The seek target and the stored position both go back to 0 before playback resumes.
            videoWrapper.videoView.seekTo(0)
            videoWrapper.seekPosition = 0
            videoWrapper.videoView.start()
            player.setState(PlayerState2.PLAYING)
            // Runs after the state is already PLAYING.
            player.options.onLoop?.invoke()
        }
    }
}
