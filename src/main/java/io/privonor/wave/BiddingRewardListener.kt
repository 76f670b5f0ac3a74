/*
 * Logs a trace tagged with the stored ad's parameters, then passes each event to the delegate,
 * which must also be an EventListener.
 */
package io.privonor.wave

internal class BiddingRewardListener(private val event: AdData, private val delegate: AdCallback) : Function1<AdEvent, Unit> {
    override operator fun invoke(ed: AdEvent) {
        Logger2.instance.trace(LogCategory.AdState, "Calling bidding service reward listener", *event.logParams())
        (delegate as EventListener).handle(ed)
    }

}
