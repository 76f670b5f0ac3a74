/*
 * Forwards uN's single callback to the layout by calling _6f.A0H with true, and keeps or does
 * nothing else.
 */
package com.facebook.ads.redexgen.X;

/**
 * The layout _6f's callback of its view uN: once shown, the layout doesn't show it again (_6f.A0E).
 */
public final class Ec implements uM {
    public final _6f A00;

    public Ec(_6f layout) {
        this.A00 = layout;
    }

    @Override
    public final void A00() {
        _6f.A0H(this.A00, true);
    }
}
