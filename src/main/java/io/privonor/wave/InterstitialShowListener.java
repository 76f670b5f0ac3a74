/*
 * Adds nothing to InterstitialAdBase but the AdManager it stores; the entry, callback lists and
 * public listener all go to the base.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener;

/**
 * The AdCallback AdManager.showAd hands to AdShowController for a DSP interstitial: it feeds the
 * ad's internal callback lists and the public listener.
 */
public final class InterstitialShowListener extends InterstitialAdBase {
    public final AdManager manager;

    /**
     * The argument order differs from the base's, where callbacks come before listener.
     */
    public InterstitialShowListener(TimedEntry entry, PrivonorAdsInterstitialAdListener listener, AdManager manager, ListHolder callbacks) {
        super(entry, callbacks, listener);
        this.manager = manager;
    }

    /**
     * An interstitial has nothing to do on show beyond the callbacks of its base.
     */
    @Override
    public void onAdShown() {
    }
}
