/*
 * Keeps the rewarded listener in its own field so subclasses get the narrower type. getListener
 * returns that same object widened to PrivonorAdShowListener, and the constructor also passes it
 * to BaseAdShow.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdShowListener;
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener;

/**
 * Handles showing of a rewarded ad.
 */
public abstract class RewardedAdShow extends BaseAdShow {

    public final PrivonorRewardedAdShowListener listener;

    public RewardedAdShow(
            TimedEntry ad,
            ListHolder tracker,
            PrivonorRewardedAdShowListener listener
    ) {
        super(ad, tracker, listener, 0);
        this.listener = listener;
    }

    @Override
    public final PrivonorAdShowListener getListener() {
        return listener;
    }

}
