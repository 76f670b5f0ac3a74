package io.privonor.wave

/**
 * One experiment the ad response took part in (name, group and value), sent back with the ad's
 * events.
 */
data class TrackingParams(
    @JvmField val errorCode: String?,
    @JvmField val message: String?,
    @JvmField val priceData: String?,
)
