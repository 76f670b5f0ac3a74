package io.privonor.wave

/** Responds to playback state changes, starting or pausing the clock accordingly. */
internal class PlaybackStateListener2(private val ticker: AdClock, private val playerState: ScreenController) : Function1<Boolean, Unit> {
    /**
     * A true value cancels pending ticks, and a false value resumes ticking only while the player
     * is PLAYING.
     */
    override fun invoke(playing: Boolean) {
        when {
            playing -> ticker.handler.removeCallbacks(ticker.tickRunnable)
            playerState.state == PlayerState2.PLAYING -> ticker.tick()
        }
    }

}
