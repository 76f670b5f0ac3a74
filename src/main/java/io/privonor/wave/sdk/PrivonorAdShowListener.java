package io.privonor.wave.sdk;

/**
 * Callbacks for showing an ad. PrivonorRewardedAdShowListener adds a reward callback on top of these.
 */
public interface PrivonorAdShowListener {

    /**
     * Called when the ad is shown.
     */
    void onShow();

    /**
     * Called if the ad presentation fails.
     *
     * @param exception The exception describing the failure.
     */
    void onError(Exception exception);

    /**
     * Called if the app tries to show expired ad
     */
    void onAdExpired();

    /**
     * Called when the ad is closed.
     */
    void onClose();
}
