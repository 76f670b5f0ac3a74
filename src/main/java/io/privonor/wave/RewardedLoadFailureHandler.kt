package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadFailureException
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdLoadListener

class RewardedLoadFailureHandler(
    val adUnitId: String,
    val placementId: String,
    val rewardedListener: PrivonorAdsRewardedAdLoadListener,
) : Function1<PrivonorAdsAdLoadFailureException, Unit> {
    /**
     * The listener is not called on the invoking thread. A notifier carrying the ad unit,
     * placement and exception is handed to PrivonorExecutors.
     */
    override fun invoke(p1: PrivonorAdsAdLoadFailureException) {
        MainThreadExecutor.postLater(
            RewardedLoadFailureNotifier(
                this.adUnitId,
                this.placementId,
                this.rewardedListener,
                p1
            )
        )
    }
}
