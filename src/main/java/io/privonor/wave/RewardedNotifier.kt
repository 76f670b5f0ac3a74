/*
 * Each run reads the amount afresh from the ad's details, so every run calls the listener again.
 */
package io.privonor.wave

/**
 * Tells the rewarded show listener, if one is set, the reward of the shown ad (0 when the ad
 * names none).
 */
class RewardedNotifier(private val show: RewardedAdShow) : () -> Unit {
    override fun invoke() {
        show.listener?.onAdRewarded(show.ad.info.details.reward?.amount ?: 0f)
    }
}
