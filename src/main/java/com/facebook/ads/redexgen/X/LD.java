/*
 * Tracks one adapter position. When loaded is true and LB's listener exists, the listener gets
 * that position and ad; a failed load or a missing listener is dropped silently.
 */
package com.facebook.ads.redexgen.X;

/**
 * Tells the horizontal scroll's listener that the cover image of one of its ads has loaded.
 */
public final class LD implements Eu {
    public final int A00;
    public final GT A01;
    public final LB A02;

    public LD(LB adapter, int position, GT ad) {
        this.A02 = adapter;
        this.A00 = position;
        this.A01 = ad;
    }

    @Override
    public final void A00(boolean loaded) {
        f9 listener = LB.A02(this.A02);
        if (loaded && listener != null) {
            listener.A00(this.A00, this.A01);
        }
    }
}
