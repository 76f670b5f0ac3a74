/*
 * Listener for the display lifecycle of a fullscreen ad: displayed, clicked, closed, or display
 * failure.
 */
package io.privonor.wave.dsp.ads;

public interface PrivonorAdsFullscreenAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdDisplayFailed(PrivonorAdsAdDisplayFailureException privonorAdsAdDisplayFailureException);

    void onAdDisplayed();
}
