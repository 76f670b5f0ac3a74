/*
 * Joins a DSP rewarded ad's listener and callback list with the AdManager, passing entry,
 * callbacks and listener on to RewardedAdBase.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdListener;

/**
 * The AdCallback AdManager.showAd hands to AdShowController for a DSP rewarded ad; it also takes
 * the USER_REWARDED event (RewardedAdBase.handle).
 */
public final class RewardedShowListener extends RewardedAdBase {
    /**
     * Stored for outside readers; nothing in this class reads it.
     */
    public final AdManager manager;

    public RewardedShowListener(TimedEntry entry, PrivonorAdsRewardedAdListener listener, AdManager manager, ListHolder callbacks) {
        super(entry, callbacks, listener);
        this.manager = manager;
    }

    /**
     * A rewarded ad has nothing to do on show beyond the callbacks of its base.
     */
    @Override
    public void onAdShown() {
    }
}
