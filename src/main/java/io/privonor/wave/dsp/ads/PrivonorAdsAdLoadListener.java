/*
 * Base load callback with the failure case shared by the interstitial and rewarded load listeners.
 */
package io.privonor.wave.dsp.ads;

public interface PrivonorAdsAdLoadListener {
    void onAdLoadFailed(PrivonorAdsAdLoadFailureException privonorAdsAdLoadFailureException);
}
