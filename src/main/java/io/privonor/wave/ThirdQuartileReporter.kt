package io.privonor.wave

/** Reports the third-quartile video event with the received value. */
internal class ThirdQuartileReporter(
    private val reporter: PlaybackState,
) : (Long) -> Unit {

    /**
     * Passes the value through unchanged as the third-quartile event payload.
     */
    override fun invoke(value: Long) {
        reporter.model.onVideoEvent(VideoEvent.THIRD_QUARTILE, value)
    }
}
