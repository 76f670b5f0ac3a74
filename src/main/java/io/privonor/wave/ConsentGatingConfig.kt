package io.privonor.wave

/**
 * Toggles for gating SDK data fields and services.
 */
data class ConsentGatingConfig(
    /** TCF (GDPR) data field gating. */
    val tcfDataToggles: GatingFlags,
    /** TCF (GDPR) service gating. */
    val tcfServiceToggles: ServiceToggles,
    /** COPPA data field gating. */
    val coppaDataToggles: GatingFlags,
    /** COPPA service gating. */
    val coppaServiceToggles: ServiceToggles,
)
