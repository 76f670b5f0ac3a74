/*
 * Keeps the context, request id, ad and listener exactly as given, typed Object so native ads and
 * banners both fit. A02 and A03 only set and clear the flag A04, so starting twice or stopping a
 * stopped tracker changes nothing further.
 */
package com.facebook.ads.redexgen.X;

/**
 * The watch over a loaded native ad (Lh with its f2) or banner (adview/BannerAdController with
 * its BannerAdapterListener; it calls this ImpressionTracker): started once the ad is loaded
 * (A02), stopped when it is destroyed (A03).
 */
public final class f3 {
    public final Hi A00;
    public final String A01;
    public final Object A02;
    public final Object A03;
    public boolean A04;

    public f3(Hi context, String requestId, Object ad, Object listener) {
        this.A00 = context;
        this.A01 = requestId;
        this.A02 = ad;
        this.A03 = listener;
    }

    public final void A02() {
        this.A04 = true;
    }

    public final void A03() {
        this.A04 = false;
    }
}
