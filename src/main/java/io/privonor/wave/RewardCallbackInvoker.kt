/*
 * Sends the ad's reward to the rewarded listener after writing a debug event whose parameters come
 * from the ad info.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsReward

internal class RewardCallbackInvoker(private val context: RewardedAdBase) : () -> Unit {
    override fun invoke() {
        Analytics.instance.debug(
            LogCategory.AdState,
            LogCategory.Callback,
            "Calling reward callback",
            *context.adInfo.info.toEventParams(),
        )
        // A missing reward still triggers the listener, with amount 0 and an empty currency
        // string.
        context.rewardedListener.onUserRewarded(
            PrivonorAdsReward(
                context.adInfo.info.details.reward?.amount ?: 0f,
                context.adInfo.info.details.reward
                    ?.currency
                    .orEmpty(),
            ),
        )
    }
}
