/*
 * Immutable holder of an image url and its size; only the url has a getter, so width and height
 * are read from A01 and A02.
 */
package com.facebook.ads.redexgen.X;

/**
 * An image of a native ad: its url and size.
 */
public final class ni {
    public final String A00;
    public final int A01;
    public final int A02;

    public ni(String url, int width, int height) {
        this.A00 = url;
        this.A01 = width;
        this.A02 = height;
    }

    public final String getUrl() {
        return this.A00;
    }
}
