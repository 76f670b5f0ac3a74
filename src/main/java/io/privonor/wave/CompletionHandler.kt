/*
 * Handles the end of playback for a ScreenController. It drains the complete-event queue and moves
 * the player to COMPLETION. If the options are visible, it then stops progress tracking and
 * restarts the video from the start in PLAYING state. When the options are also dismissible, it
 * resets the tracking queues and restarts the timers before the replay.
 */
package io.privonor.wave

internal class CompletionHandler(private val player: ScreenController) : Function0<Unit> {
    override fun invoke() {
        // The complete callbacks run before the state moves to COMPLETION.
        player.completeEvents.drain()
        player.setState(PlayerState2.COMPLETION)
        if (player.options.visible) {
            val progressTracker = player.progressTracker
            // Stops the pending tick and drops queued actions and tick listeners so no stale
            // progress events fire during the replay.
            progressTracker.handler.removeCallbacks(progressTracker.tickRunnable)
            progressTracker.pendingActions.clear()
            progressTracker.tickListeners.clear()
            player.playerView.setBufferingVisible(player.autoStart)
            if (player.options.dismissible) {
                // Resetting the start, quartile and complete queues before startProgressTimers
                // lets those events be queued again for the new pass.
                TaskQueue.reset(player.startEvents)
                TaskQueue.reset(player.firstQuartileEvents)
                TaskQueue.reset(player.midpointEvents)
                TaskQueue.reset(player.thirdQuartileEvents)
                TaskQueue.reset(player.completeEvents)
                player.startProgressTimers()
            }
            val videoWrapper = player.videoWrapper
            // The view and the wrapper's seekPosition are both set to 0 so they agree before
            // start().
            videoWrapper.videoView.seekTo(0)
            videoWrapper.seekPosition = 0
            videoWrapper.videoView.start()
            player.setState(PlayerState2.PLAYING)
            // onDismiss may be null; it runs only after the state is already PLAYING.
            player.options.onDismiss?.invoke()
        }
    }
}
