/*
 * Hands a loaded rewarded video ad to the caller's load listener. When invoked as a no-argument
 * function, it first writes a debug analytics event under the Callback and Load categories. That
 * event carries the placement type, placement id, request id and session id. It then passes the
 * held ad to onAdLoaded.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAd
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdLoadListener

internal class AdLoadSuccessNotifier(
    private val placementId: String,
    private val requestId: String,
    private val sessionId: String,
    private val loadListener: PrivonorAdsRewardedAdLoadListener,
    private val rewardedAd: PrivonorAdsRewardedAd,
) : () -> Unit {
    override fun invoke() {
        Analytics.instance.debug(
            LogCategory.Callback,
            LogCategory.Load,
            "Calling load success listener",
            PlacementType.INSTANCE to AdType.VIDEO_REWARDED.toPlacementType(),
            AdTokenType.INSTANCE to placementId,
            RequestIdKey to requestId,
            AdIdType.INSTANCE to sessionId,
        )
        // The listener is called only after the debug event has been written, so the log entry
        // exists even if the listener throws.
        loadListener.onAdLoaded(rewardedAd)
    }
}
