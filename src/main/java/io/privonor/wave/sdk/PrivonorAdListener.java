package io.privonor.wave.sdk;

/**
 * Callbacks for an ad request: success reports the placement ID, and failure reports the
 * exception.
 */
public interface PrivonorAdListener {

    /**
     * Called when the ad request is successful.
     *
     * @param placementId The placement ID for which the ad was requested.
     */
    void onComplete(String placementId);

    /**
     * Called when the ad request fails.
     *
     * @param exception The exception describing the failure.
     */
    void onError(Exception exception);
}
