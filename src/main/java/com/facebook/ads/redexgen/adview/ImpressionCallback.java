package com.facebook.ads.redexgen.adview;

/**
 * Told by a viewability checker when its view has been seen long enough to count an impression
 * (BaseAdView's ImpressionLogger, BannerAdController's BannerImpressionCallback).
 */
public abstract class ImpressionCallback {
    public abstract void onImpression();
}
