package io.privonor.wave

/**
 * Logs the bidding service close and forwards the event to the callback.
 */
class BiddingCloseListener(private val eventContext: AdData, private val callback: AdCallback) : (AdEvent) -> Unit {



    /**
     * The trace is written before the callback runs, so it appears even if the callback throws.
     */
    override fun invoke(event: AdEvent) {
        Logger2.trace(
            LogCategory.AdState,
            "Calling bidding service close listener",
            *eventContext.logParams()
        )
        callback.notifyClosed(event)
    }
}
