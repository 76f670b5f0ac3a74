package io.privonor.wave.dsp.ads;

/**
 * Show callbacks of a PrivonorAdsInterstitialAd; the interstitial adds nothing to the full-screen
 * lifecycle callbacks.
 */
public interface PrivonorAdsInterstitialAdListener extends PrivonorAdsFullscreenAdListener {
}
