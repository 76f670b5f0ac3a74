/*
 * Dispatches a show failure on the session's event bus, keyed by the session ad id. The event
 * carries the creative and the player state, and its error type is CREATIVES_SHOW_FAILURE.
 */
package io.privonor.wave

class CreativesShowFailureReporter(
    private val session: AdViewModel,
    private val creative: AdData,
    private val callback: PlayerState
) : () -> Unit {
    override fun invoke() {
        session.eventBus.dispatchShowFailure(
            session.adId, AdEventData(
                session.adId,
                adContext = creative,
                playerState = callback,
                errorType = AdErrorType.CREATIVES_SHOW_FAILURE
            )
        )
    }
}
