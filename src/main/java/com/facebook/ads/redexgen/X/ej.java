package com.facebook.ads.redexgen.X;

/**
 * Checks a freshly parsed native ad: A06 is true when the ad can't be shown (not valid), so the
 * request ends in no fill.
 */
public final class ej {
    public static boolean A06(Hi context, Lh ad, nG request) {
        return !ad.A0R();
    }
}
