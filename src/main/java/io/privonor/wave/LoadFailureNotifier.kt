package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadFailureException
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdLoadListener

internal class LoadFailureNotifier(
    private val placementId: String,
    private val requestId: String,
    private val listener: PrivonorAdsInterstitialAdLoadListener,
    private val failure: PrivonorAdsAdLoadFailureException,
) : Function0<Unit> {
    override fun invoke() {
        Logger2.instance.debug(
            LogCategory.Callback,
            LogCategory.Load,
            "Calling load failure listener",
            PlacementType.INSTANCE to AdType.INTERSTITIAL.toPlacementType(),
            AdTokenType.INSTANCE to placementId,
            RequestIdKey to requestId,
        )
        // The load failure is logged first so the log entry precedes whatever the listener does.
        listener.onAdLoadFailed(failure)
    }
}
