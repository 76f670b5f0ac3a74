/*
 * Adds a ResultHandler2 for the view model to the event bus's destroy callbacks under its ad id.
 */
package io.privonor.wave

class AdLoadRetry(
    val request: AdViewModel,
): () -> Unit {
    override fun invoke() {
        request.apply {
            this.eventBus.destroyCallbacksByAd.addToSetMap(this.adId, ResultHandler2(this))
        }
    }
}
