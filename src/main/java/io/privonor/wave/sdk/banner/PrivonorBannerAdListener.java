package io.privonor.wave.sdk.banner;

/**
 * Callbacks for banner load success, load failure, display and dismissal.
 */
public interface PrivonorBannerAdListener {

    /**
     * Called when a banner ad is successfully loaded.
     */
    void onBannerAdLoaded();

    /**
     * Called when a banner ad fails to load.
     */
    void onBannerAdLoadFailed(Exception exception);

    /**
     * Called when a banner ad is shown on the screen.
     */
    void onBannerAdShown();

    /**
     * Called when a banner ad is dismissed.
     */
    void onBannerAdDismissed();
}
