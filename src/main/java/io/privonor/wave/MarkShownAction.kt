package io.privonor.wave

internal class MarkShownAction(
    private val display: AdViewModel,
    private val request: VastAd
) : Function0<Unit> {
    override fun invoke() {
        // Marked finished before the event is sent, so anything the event triggers sees the final
        // state.
        display.isFinished = true
        val impressionUrl = request.vastTracking.clickThrough

        display.performClick(
            autoClick = true,
            url = impressionUrl
        )
    }
}
