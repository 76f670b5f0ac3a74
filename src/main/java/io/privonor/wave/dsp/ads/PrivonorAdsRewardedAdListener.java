/*
 * Fullscreen listener extended with a callback that receives the user's reward.
 */
package io.privonor.wave.dsp.ads;

public interface PrivonorAdsRewardedAdListener extends PrivonorAdsFullscreenAdListener {
    void onUserRewarded(PrivonorAdsReward privonorAdsReward);
}
