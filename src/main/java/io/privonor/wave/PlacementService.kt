/*
 * Couples the event tracker client and EventBus with a consent check. isEnabled asks the base
 * class's consent source, with its scheduler, whether EVENT_TRACKER may send right now.
 */
package io.privonor.wave

/**
 * The ad event tracking both init bodies start: it hears the ad events, show failures and show
 * calls on the EventBus (TrackingEventMapper, FatalShowErrorHandler, ShowCallSender) and hands
 * them to the event tracker sender while consent lets EVENT_TRACKER send.
 */
class PlacementService(
    @JvmField val configStore: EventTrackerClient,
    @JvmField val eventBus: EventBus,
    featureGate: FeatureGate,
) : ConsentListenerBase(featureGate, LogDestination.EVENT_TRACKER) {
    /** Set by the init body once the three listeners are attached. */
    @JvmField
    var initialized = false

    val isEnabled: Boolean
        get() {
            // Consent is asked again on every read, and each refusal logs a trace, so repeated
            // checks log repeatedly.
            val allowed = consentSource.isRequestEnabled(scheduler)
            if (!allowed) {
                Logger2.instance.trace(LogCategory.Tracking, LogCategory.Consent, "Event tracker blocked by consent")
            }
            return allowed
        }

    companion object {
        /**
         * Static form for Java callers.
         */
        @JvmStatic
        fun isEnabled(owner: PlacementService): Boolean = owner.isEnabled
    }
}
