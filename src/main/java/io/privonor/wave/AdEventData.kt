package io.privonor.wave

/**
 * A failed show of an ad: which ad (and the token or group it was shown with), the ad data and
 * player state when known, why it failed and when.
 */
class AdEventData @JvmOverloads constructor(
    @JvmField val adId: String,
    @JvmField val message: String? = null,
    @JvmField val adContext: AdData? = null,
    @JvmField val playerState: PlayerState? = null,
    @JvmField val errorType: AdErrorType,
    @JvmField val timestamp: Long = System.currentTimeMillis(),
)
