package io.privonor.wave

import kotlin.jvm.functions.Function0

internal class MarkShownAction(
    private val display: AdViewModel,
    private val request: VastAd
) : Function0<Unit> {
    override fun invoke() {
        // Marked finished before the event is sent, so anything the event triggers sees the final
        // state.
        display.isFinished = true
        val impressionUrl = request.vastTracking.impression.url

        display.sendEvent(
            shown = true,
            url = impressionUrl
        )
    }
}
