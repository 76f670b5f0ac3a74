package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsReward

/**
 * Logs the ad's event params, then reports the reward to the listener.
 */
internal class RewardCallbackInvoker(private val context: RewardDispatch) : () -> Unit {
    override fun invoke() {
        Analytics.instance.debug(
            LogCategory.AdState,
            LogCategory.Callback,
            "Calling reward callback",
            *context.placement.ad.toEventParams(),
        )
        // A missing reward gives amount 0 and an empty currency instead of null.
        context.listener.onUserRewarded(
            PrivonorAdsReward(
                context.placement.ad.details.reward?.amount ?: 0f,
                context.placement.ad.details.reward
                    ?.currency
                    .orEmpty(),
            ),
        )
    }
}
