/*
 * When invoked, logs a callback trace and then reports a loaded interstitial ad to its load
 * listener. The trace tags the event as an interstitial placement and carries the three identifier
 * strings given at construction. The listener is reached only after the trace call returns.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAd
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdLoadListener

class LoadSuccessNotifier(
    private val placement: String,
    private val adUnit: String,
    private val requestId: String,
    private val listener: PrivonorAdsInterstitialAdLoadListener,
    private val ad: PrivonorAdsInterstitialAd
) : () -> Unit {
    override fun invoke() {
        Analytics.instance.trace(
            LogCategory.Callback,
            LogCategory.Load,
            "Calling load success listener",
            PlacementType.INSTANCE to AdType.INTERSTITIAL.toPlacementType(),
            AdTokenType.INSTANCE to placement,
            RequestIdKey to adUnit,
            AdIdType.INSTANCE to requestId
        )
        listener.onAdLoaded(ad)
    }
}
