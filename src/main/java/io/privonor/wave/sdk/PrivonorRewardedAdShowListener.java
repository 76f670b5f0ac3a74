package io.privonor.wave.sdk;

/**
 * Adds a reward callback to the show callbacks for rewarded ads.
 */
public interface PrivonorRewardedAdShowListener extends PrivonorAdShowListener {

    /**
     * Called when the user should be rewarded.
     *
     * @param rewardAmount The amount of the reward.
     */
    void onAdRewarded(float rewardAmount);
}
