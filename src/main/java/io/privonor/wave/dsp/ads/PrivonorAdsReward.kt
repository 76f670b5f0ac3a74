package io.privonor.wave.dsp.ads

/**
 * Represents the reward that should be granted when the user finishes watching a VideoRewarded ad.
 *
 * @property amount how much currency to grant
 * @property currency the name of the currency of the reward, for example "coins" or "gold".
 */
public data class PrivonorAdsReward internal constructor(
    public val amount: Float,
    public val currency: String,
)
