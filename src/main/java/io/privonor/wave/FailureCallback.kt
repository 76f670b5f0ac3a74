/*
 * Receives an interstitial load failure and hands a LoadFailureNotifier, holding the unit id,
 * placement id, listener and error, to MainThreadExecutor.postLater for delivery.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadFailureException
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdLoadListener

/**
 * Forwards an interstitial load failure to the listener through [LoadFailureNotifier].
 */
internal class FailureCallback(
    private val unitId: String,
    private val placementId: String,
    private val listener: PrivonorAdsInterstitialAdLoadListener
) : Function1<PrivonorAdsAdLoadFailureException, Unit> {
    override fun invoke(error: PrivonorAdsAdLoadFailureException) {
        MainThreadExecutor.postLater(LoadFailureNotifier(unitId, placementId, listener, error))
    }
}
