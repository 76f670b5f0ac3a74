/*
 * Starts an interstitial load for one placement and ad unit through the located ad manager.
 * Success goes to InterstitialLoadDispatcher and failure to FailureCallback, and both wrap the
 * same listener.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdLoadListener

class InterstitialLoadLambda(
    val placementId:String,
    val adUnitId:String,
    val listener:PrivonorAdsInterstitialAdLoadListener
):Function0<Unit>{

    // reading the registry makes sure it is initialized
    init{WaveContext.INSTANCE}

    override fun invoke(){
        val m=ServiceLocator.adManager.value
        m.loadAd(placementId,AdType.INTERSTITIAL,adUnitId,InterstitialLoadDispatcher(adUnitId,placementId,listener),FailureCallback(placementId,adUnitId,listener))
    }
}
