/*
 * The constants carry no data; name and ordinal are all that identify them.
 */
package io.privonor.wave

/**
 * The user and device identifiers that FeatureGate lets a collector read, each gated by its own
 * TCF and COPPA toggle (in this order).
 */
enum class CollectorType {
    IDFA,
    IDFV,
    USER_ID,
    SESSION_ID,
    DEVICE,
    DID,
    DPID,
    MAC,
}
