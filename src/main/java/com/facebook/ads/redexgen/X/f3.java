package com.facebook.ads.redexgen.X;

/**
 * The watch over a loaded native ad: started once the ad is loaded (A02), stopped when it is
 * destroyed (A03).
 */
public final class f3 {
    public final Hi A00;
    public final String A01;
    public final Lh A02;
    public final f2 A03;
    public boolean A04;

    public f3(Hi context, String requestId, Lh ad, f2 listener) {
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
