/*
 * This class subclasses c3 and overrides only A03. It reaches the ad request and the ad data
 * through the controller's static accessors and holds no state of its own.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.c3;

/**
 * An image banner's impression (c3): once its view has been seen long enough, the impression of
 * its ad is reported to the event manager.
 */
public final class BannerImpressionCallback extends c3 {
    public final BannerAdController controller;

    public BannerImpressionCallback(BannerAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void A03() {
        // The ad id is read at the moment A03 runs, and the second argument is always null.
        BannerAdController.getAdRequest(this.controller).AC7(BannerAdController.getAdData(this.controller).getAdId(), null);
    }
}
