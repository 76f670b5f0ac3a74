/*
 * Implements u7 with an empty onComplete, so completion from the call-to-action panel changes
 * nothing on _5y.
 */
package com.facebook.ads.redexgen.X;

/**
 * The callback the video view _5y hands its call-to-action panel (Es.setInfo). What it does is not
 * in the tree, so it does nothing.
 */
public final class DF implements u7 {
    public final _5y A00;

    public DF(_5y owner) {
        this.A00 = owner;
    }

    @Override
    public final void onComplete() {
    }
}
