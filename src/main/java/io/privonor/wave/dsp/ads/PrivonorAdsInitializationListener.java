/*
 * Callback for the end of PrivonorAds initialization.
 */
package io.privonor.wave.dsp.ads;

/**
 * Told on the main thread when PrivonorAds has finished initializing.
 */
public interface PrivonorAdsInitializationListener {
    void onInitializationCompleted();
}
