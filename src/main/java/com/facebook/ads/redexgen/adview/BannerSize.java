package com.facebook.ads.redexgen.adview;

/**
 * The size of a banner: its height in dp (the medium rectangle is the 300x250 one).
 */
public enum BannerSize {
    MEDIUM_RECTANGLE(250);

    private final int height;

    BannerSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return this.height;
    }
}
