/*
 * The no-argument form passes a null scheme, so a null A00 means no DRM.
 */
package com.facebook.ads.redexgen.X;

/**
 * DRM data of a media format (e7); the default one carries none.
 */
public final class e6 {
    public final String A00;

    public e6() {
        this(null);
    }

    public e6(String scheme) {
        this.A00 = scheme;
    }
}
