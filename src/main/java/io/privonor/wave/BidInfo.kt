package io.privonor.wave

/**
 * Margins around an element of the ad UI, in dp.
 */
data class BidInfo(
    @JvmField val top: Int?,
    @JvmField val left: Int?,
    @JvmField val right: Int?,
    @JvmField val bottom: Int?,
)
