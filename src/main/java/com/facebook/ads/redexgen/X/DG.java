/*
 * Implements th with an empty AFA, so the load result is dropped and _5y is never touched.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of the load of _5y's poster image (Et.A06). What it does with the result is not in the
 * tree, so it does nothing; the poster shows at the video's end (A1g).
 */
public final class DG implements th {
    public final _5y A00;

    public DG(_5y owner) {
        this.A00 = owner;
    }

    @Override
    public final void AFA(tg result) {
    }
}
