package com.facebook.ads.redexgen.X;

/**
 * The media cache of an SDK context, handed to the full-screen views with the ad; the members its
 * other callers use come with those callers.
 */
public final class kz {
    public final Hi A00;

    public kz(Hi context) {
        this.A00 = context;
    }
}
