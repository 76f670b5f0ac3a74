package io.privonor.wave

/**
 * Logs a show failure reported by the bidding service and forwards it to the callback.
 */
class ShowFailureListener(

    @JvmField
    val params: AdData,
    @JvmField
    val callback: AdCallback
) : (AdEventData) -> Unit {

    /**
     * The event data is ignored; only the stored ad data is logged.
     */
    override fun invoke(data: AdEventData) {
        Logger2.instance.trace(
            LogCategory.AdState,
            "Calling bidding service show failure listener",
            *params.logParams()
        )
        // Always forwards the same event object, whatever failure was reported.
        callback.handleEvent(EmptyResult)
    }
}
