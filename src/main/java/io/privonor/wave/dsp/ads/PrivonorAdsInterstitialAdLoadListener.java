/*
 * Load callback that receives the loaded interstitial ad, or a failure through the inherited
 * method.
 */
package io.privonor.wave.dsp.ads;

public interface PrivonorAdsInterstitialAdLoadListener extends PrivonorAdsAdLoadListener {
    void onAdLoaded(PrivonorAdsInterstitialAd privonorAdsInterstitialAd);
}
