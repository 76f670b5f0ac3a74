package io.privonor.wave

/**
 * Forwards ad click events to the bidding service's [AdCallback] when the event's
 * click location is enabled.
 */
class BiddingClickListener(
    private val biddingService: AdData,
    private val biddingServiceCallback: AdCallback
) : (AdEvent) -> Unit {
    /**
     * Only an explicit true enables the callback; a missing click state, location or enabled flag
     * all skip it.
     */
    override fun invoke(event: AdEvent) {
        val clickLocation = event.data.clickState?.clickLocation
        val clickIsEnabled = clickLocation?.enabled
        if (clickIsEnabled == true) {
            Logger2.trace(
                category = LogCategory.AdState,
                message = "Calling bidding service click listener",
                data = *biddingService.logParams()
            )
            biddingServiceCallback.notifyClicked(event)
        }
    }
}
