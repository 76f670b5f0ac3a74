/*
 * The controller is reached only through static accessors, so this listener holds nothing but that
 * reference.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Eu;

/**
 * Listener of an image banner's view (BannerAdView): once its image is in, the controller tells
 * its listener the banner loaded and its viewability checker starts watching it.
 */
public final class BannerViewListener implements Eu {
    public final BannerAdController controller;

    public BannerViewListener(BannerAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void A00(boolean loaded) {
        // Both steps run on every call, in this order: the notify first, then A0U on the view
        // manager.
        BannerAdController.dispatchNotify(this.controller);
        BannerAdController.getViewManager(this.controller).A0U();
    }
}
