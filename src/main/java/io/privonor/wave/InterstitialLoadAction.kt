/*
 * When invoked, takes the ad manager from ServiceLocator and calls showAd with the stored
 * placement and ad unit ids as an interstitial, passing the listener through.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener

class InterstitialLoadAction(
    @JvmField val placementId: String,
    @JvmField val adUnitId: String,
    @JvmField val listener: PrivonorAdsInterstitialAdListener
) : () -> Unit {
    override fun invoke() {
        ServiceLocator.adManager.value
            .showAd(
                placementId,
                adUnitId,
                AdType.INTERSTITIAL,
                listener,
            )
    }

}
