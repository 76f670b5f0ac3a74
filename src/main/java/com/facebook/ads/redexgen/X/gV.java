package com.facebook.ads.redexgen.X;

/**
 * The server-side reward of a full-screen ad (context, session, the ad's key, the activity): the
 * screens cancel it (A06) when they hand out the reward themselves. How the SDK fetched it is not
 * in the tree, so nothing is fetched.
 */
public final class gV {
    public final Hi A01;
    public final s3 A02;
    public final String A03;
    public final r9 A04;
    public boolean A00;

    public gV(Hi context, s3 session, String key, r9 listener) {
        this.A01 = context;
        this.A02 = session;
        this.A03 = key;
        this.A04 = listener;
    }

    public final void A06() {
        this.A00 = true;
    }
}
