/*
 * Given a loaded URL, creates an interstitial ad for the stored ad ID and ad type and reports
 * success to the load listener.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAd
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdLoadListener

class InterstitialLoadDispatcher(
    private val adType: String,
    private val adId: String,
    private val loadListener: PrivonorAdsInterstitialAdLoadListener
) : (String) -> Unit {
    override fun invoke(url: String) {
        val interstitialAd = PrivonorAdsInterstitialAd(url, adId, adType)
        // Only the listener callback is posted to the main thread; the ad object is built on
        // whichever thread calls invoke.
        MainThreadExecutor.post(LoadSuccessNotifier(adId, adType, url, loadListener, interstitialAd))
    }
}
