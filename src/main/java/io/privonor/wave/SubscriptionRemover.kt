/*
 * Drops the trackerMap entry keyed by the ID of the event's ad.
 */
package io.privonor.wave

internal class SubscriptionRemover(private val manager: VastTrackingHandler) : (AdEvent) -> Unit {

    override fun invoke(event: AdEvent) {
        manager.trackerMap.remove(event.ad.id)
    }
}
