/*
 * Load callback that receives the loaded rewarded ad, or a failure through the inherited method.
 */
package io.privonor.wave.dsp.ads;

public interface PrivonorAdsRewardedAdLoadListener extends PrivonorAdsAdLoadListener {
    void onAdLoaded(PrivonorAdsRewardedAd privonorAdsRewardedAd);
}
