/*
 * The progress timers are started on every run, before and regardless of autoStart.
 */
package io.privonor.wave

/**
 * Runs once the player is prepared: the progress markers are scheduled and, when the controller
 * plays on its own, playback starts.
 */
internal class ListenerSetupAction(private val player: ScreenController) : () -> Unit {
    override fun invoke() {
        player.startProgressTimers()
        if (player.autoStart) {
            player.videoWrapper.videoView.start()
            // The state becomes PLAYING right after start is requested.
            player.setState(PlayerState2.PLAYING)
        }
    }
}
