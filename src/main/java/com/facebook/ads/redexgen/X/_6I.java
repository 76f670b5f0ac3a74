/*
 * Passes true to the static _6C.A0a on every event, so repeated events keep the started mark set
 * instead of toggling it.
 */
package com.facebook.ads.redexgen.X;

/**
 * The full-screen video view _6C's subscriber to its player's events BD: the player has started,
 * so the view marks its video started (_6C.A0a; the check DX reads it), as _6S marks its owner on
 * the same event.
 */
public final class _6I extends BC {
    public final _6C A00;

    public _6I(_6C owner) {
        this.A00 = owner;
    }

    @Override
    public final void A03(mO event) {
        _6C.A0a(this.A00, true);
    }
}
