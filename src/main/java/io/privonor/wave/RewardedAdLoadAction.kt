/*
 * Starts loading a rewarded video ad through the shared ad manager; the same placement, session
 * and listener go to both the success creator and the failure handler.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdLoadListener

internal class RewardedAdLoadAction(
    private val placementId: String,
    private val sessionId: String,
    private val loadListener: PrivonorAdsRewardedAdLoadListener
) : () -> Unit {

    override fun invoke() {
        ServiceLocator.adManager.value.loadAd(
            placementId, AdType.VIDEO_REWARDED, sessionId,
            RewardedAdCreator(sessionId, placementId, loadListener),
            RewardedLoadFailureHandler(placementId, sessionId, loadListener)
        )
    }
}
