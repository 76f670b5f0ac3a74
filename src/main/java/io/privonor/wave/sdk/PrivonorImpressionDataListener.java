package io.privonor.wave.sdk;

/**
 * Receives an PrivonorAdImpression for each recorded ad impression.
 */
public interface PrivonorImpressionDataListener {

    /**
     * Called when an ad impression is recorded.
     *
     * @param privonorAdImpression The {@link PrivonorAdImpression} object containing
     *                          details about the ad impression.
     */
    void onImpression(PrivonorAdImpression privonorAdImpression);
}
