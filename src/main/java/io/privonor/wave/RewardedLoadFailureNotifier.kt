/*
 * Callback that logs a trace entry naming the rewarded-video placement, ad unit id and request id,
 * then passes the stored load failure to the rewarded listener.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadFailureException
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdLoadListener

internal class RewardedLoadFailureNotifier(
    private val adUnitId: String,
    private val requestId: String,
    private val rewardedListener: PrivonorAdsRewardedAdLoadListener,
    private val loadFailure: PrivonorAdsAdLoadFailureException
) : () -> Unit {

    @Override
    override fun invoke() {
        Logger2.instance.trace(
            LogCategory.Callback,
            LogCategory.Load,
            "Calling load failure listener",
            PlacementType.INSTANCE to AdType.VIDEO_REWARDED.toPlacementType(),
            AdTokenType.INSTANCE to adUnitId,
            RequestIdKey to requestId
        )
        // The listener hears of the failure only after the trace entry is written.
        rewardedListener.onAdLoadFailed(loadFailure)
    }
}
