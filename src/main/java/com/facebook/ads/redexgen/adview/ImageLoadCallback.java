/*
 * Keeps the controller, height and config given at construction, and A00 passes those three to
 * BannerAdController.createBannerViewFor.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Eu;

/**
 * The image banner's preload callback (BannerAdController): once the image is loaded (or not) the
 * banner view is built at its height.
 */
public final class ImageLoadCallback implements Eu {
    public final BannerAdController controller;
    public final int height;
    public final BannerConfig config;

    public ImageLoadCallback(BannerAdController controller, int height, BannerConfig config, BannerAdapter adapter) {
        this.controller = controller;
        this.height = height;
        this.config = config;
    }

    /**
     * Both outcomes lead to the same call, so a failed load still builds the banner view at the
     * kept height.
     */
    @Override
    public final void A00(boolean loaded) {
        BannerAdController.createBannerViewFor(this.controller, this.height, this.config);
    }
}
