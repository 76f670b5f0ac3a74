/*
 * Subclassing BB and overriding A03 makes it a subscriber; the constructor only stores the owner.
 */
package com.facebook.ads.redexgen.X;

/**
 * The full-screen video view _6C's subscriber on its player's base BB. What it does with an event
 * is not in the tree, so it does nothing.
 */
public final class _6F extends BB {
    public final _6C A00;

    public _6F(_6C owner) {
        this.A00 = owner;
    }

    @Override
    public final void A03(mO event) {
    }
}
