/*
 * Abstract interstitial ad base that forwards its timed entry, list holder and listener to
 * PrivonorAdsFullscreenAd2, adding 0 as the last argument.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener;
import io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAd2;

public abstract class InterstitialAdBase extends PrivonorAdsFullscreenAd2 {
    public InterstitialAdBase(TimedEntry timedEntry, ListHolder listHolder, PrivonorAdsInterstitialAdListener listener) {
        super(timedEntry, listHolder, listener, 0);
    }
}
