package io.privonor.wave

/**
 * One consent-gating toggle per identifier that FeatureGate guards, in CollectorType order.
 */
data class GatingFlags(
    val idfa: Boolean,
    val idfv: Boolean,
    val userId: Boolean,
    val sessionId: Boolean,
    val device: Boolean,
    val did: Boolean,
    val dpid: Boolean,
    val mac: Boolean,
)
