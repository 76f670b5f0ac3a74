package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener;
import io.privonor.wave.dsp.ads.FullscreenAd;

/**
 * Interstitial base that passes its entry, list holder and listener up with a zero flag.
 */
public abstract class InterstitialAdBase extends FullscreenAd {
    public InterstitialAdBase(TimedEntry timedEntry, ListHolder2 listHolder2, PrivonorAdsInterstitialAdListener listener) {
        super(timedEntry, listHolder2, listener, 0);
    }
}
