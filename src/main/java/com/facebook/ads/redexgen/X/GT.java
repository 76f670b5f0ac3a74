/*
 * Bundles the context, the Lh ad, its listener and its attributes. getAdCoverImage reads
 * A01.A0E().A0H(), and unregisterView forwards to A01.A0J().
 */
package com.facebook.ads.redexgen.X;

/**
 * One native ad of a carousel, wrapping the container of its own data.
 */
public final class GT {
    public final Hi A00;
    public final Lh A01;
    public final f2 A02;
    public final nh A03;

    public GT(Hi context, Lh ad, f2 listener, nh attributes) {
        this.A00 = context;
        this.A01 = ad;
        this.A02 = listener;
        this.A03 = attributes;
    }

    public final ni getAdCoverImage() {
        return this.A01.A0E().A0H();
    }

    public final void unregisterView() {
        this.A01.A0J();
    }
}
