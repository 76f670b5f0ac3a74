package io.privonor.wave

/** Logs bidding impression events and forwards them to the listener. */
class BiddingImpressionListener(
    private val pairSupplier: AdData,
    private val listener: AdCallback
) : (AdEvent) -> Unit {
    override fun invoke(ed: AdEvent) {
        // Logs before forwarding, so the trace appears even if the listener throws.
        Logger2.instance.trace(LogCategory.AdState, "Calling bidding service impression listener", *pairSupplier.logParams())
        listener.notifyShown(ed)
    }
}
