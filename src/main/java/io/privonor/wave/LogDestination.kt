package io.privonor.wave

/**
 * The seven services that consent gating switches on and off, one per toggle of the
 * consent-gating config (FeatureGate reads them in this order). The senders name them after what
 * they send; those names are the same constants, paired in toggle order.
 */
enum class LogDestination {
    WIREWAVE,
    WATERFALL,
    OPPORTUNITY,
    REVOCATION,
    ROUTER,
    FACETS,
    WIGGLE;

    companion object {
        @JvmField val EVENT_TRACKER = WIREWAVE
        @JvmField val SERVER_LOGS = WATERFALL
        @JvmField val SENTRY = OPPORTUNITY
        @JvmField val AD_LOGGER = REVOCATION
        @JvmField val APP_OPEN_EVENTS = ROUTER
        @JvmField val IAP_EVENTS = FACETS
        @JvmField val WAVE_INSPECT = WIGGLE
    }
}
