package io.privonor.wave

/**
 * The ids of an ad response that its events carry: the bid response id, the bid id, the
 * impression id and the platform the ad was bought for.
 */
data class AdInfo(
    @JvmField val adUnitName: String,
    @JvmField val label: String,
    @JvmField val locale: String,
    @JvmField val region: String?,
)
