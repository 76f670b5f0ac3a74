/*
 * Passes a close tap on the browser bar to _5y.A0x, always with false.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of the close button of _5y's browser bar (F8.setListener): the view leaves its
 * full-screen browser (_5y.A0x, which keeps it where the ad says so).
 */
public final class DL implements F8.Listener {
    public final _5y A00;

    public DL(_5y owner) {
        this.A00 = owner;
    }

    @Override
    public final void onCloseClicked() {
        _5y.A0x(this.A00, false);
    }
}
