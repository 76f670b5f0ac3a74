/*
 * Seven constants, APP_OPEN_EVENTS to SERVER_LOGS, holding no data; each differs only by identity
 * and declared order.
 */
package io.privonor.wave

/**
 * The reporting services that FeatureGate lets send, each gated by its own TCF and COPPA toggle
 * (in this order, as in ServiceToggles).
 */
enum class LogDestination {
    APP_OPEN_EVENTS,
    AD_LOGGER,
    IAP_EVENTS,
    EVENT_TRACKER,
    WAVE_INSPECT,
    SENTRY,
    SERVER_LOGS,
}
