/*
 * Calls the static _5y.A1O with true on every event it receives, so repeated events leave the
 * started flag set instead of toggling it.
 */
package com.facebook.ads.redexgen.X;

/**
 * The full-screen video view _5y's subscriber to its player's events BD: the player has started,
 * so the view marks its video started (_5y.A1O; the relayouts A0h/A17 and the check
 * adview/StartupTask wait on it), as _6C's _6I does on the same event.
 */
public final class _64 extends BC {
    public final _5y A00;

    public _64(_5y owner) {
        this.A00 = owner;
    }

    @Override
    public final void A03(mO event) {
        _5y.A1O(this.A00, true);
    }
}
