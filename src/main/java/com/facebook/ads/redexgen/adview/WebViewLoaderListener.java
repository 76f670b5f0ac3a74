/*
 * Keeps only the BannerAdController it was built with, in a final field, and declares no methods
 * of its own.
 */
package com.facebook.ads.redexgen.adview;

/**
 * The banner controller's listener of its web view loader (WebViewAdLoader).
 */
public final class WebViewLoaderListener implements AdLoaderListener {
    public final BannerAdController controller;

    public WebViewLoaderListener(BannerAdController controller) {
        this.controller = controller;
    }
}
