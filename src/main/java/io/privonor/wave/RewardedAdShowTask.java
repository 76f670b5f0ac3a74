/*
 * Rewarded show task that keeps its TimedEntry and an AdRequestManager. On close, it looks up the
 * handler for that entry and closes it by the entry's cache key.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorRewardedAdShowListener;

public final class RewardedAdShowTask extends RewardedAdShow {
    public final TimedEntry ad;
    public final AdRequestManager adStore;

    public RewardedAdShowTask(TimedEntry ad, PrivonorRewardedAdShowListener listener, AdRequestManager adStore, ListHolder showController) {
        super(ad, showController, listener);
        this.ad = ad;
        this.adStore = adStore;
    }

    @Override
    public final void close() {
        AbstractAdHandler handler = this.adStore.findAdapter(this.ad);
        // If no handler is found for the entry, close does nothing.
        if (handler != null) {
            handler.close(this.ad.cacheKey);
        }
    }
}
