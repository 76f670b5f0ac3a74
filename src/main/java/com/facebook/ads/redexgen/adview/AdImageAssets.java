/*
 * The two fields are set once, and the getters return the same values the public fields already
 * expose. Nothing is checked, so either url may be null.
 */
package com.facebook.ads.redexgen.adview;

/**
 * Image urls of an ad: the creative and its square crop.
 */
public final class AdImageAssets {
    public final String creativeUrl;
    public final String squareCreativeUrl;

    public AdImageAssets(String creativeUrl, String squareCreativeUrl) {
        this.creativeUrl = creativeUrl;
        this.squareCreativeUrl = squareCreativeUrl;
    }

    public final String getCreativeUrl() {
        return this.creativeUrl;
    }

    public final String getSquareCreativeUrl() {
        return this.squareCreativeUrl;
    }
}
