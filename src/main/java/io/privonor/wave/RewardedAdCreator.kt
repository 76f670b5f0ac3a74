/*
 * Called with an ads id, it builds a PrivonorAdsRewardedAd and posts a success notification for
 * the load listener to the main thread.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAd
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdLoadListener

class RewardedAdCreator(
    val publisherId: String,
    val placementId: String,
    val listener: PrivonorAdsRewardedAdLoadListener,
) : Function1<String, Unit> {
    override fun invoke(adsId: String) {
        val ad = PrivonorAdsRewardedAd(adsId, placementId, publisherId)
        // The notifier receives publisherId as placementId, placementId as requestId and adsId as
        // sessionId, and the listener is called from the main thread.
        MainThreadExecutor.post(
            AdLoadSuccessNotifier(
                placementId = publisherId,
                requestId = placementId,
                sessionId = adsId,
                loadListener = listener,
                rewardedAd = ad,
            ),
        )
    }
}
