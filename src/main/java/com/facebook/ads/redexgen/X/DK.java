/*
 * Switches _5y's toolbar to action mode 8 when its skip countdown ends; ticks are ignored, so the
 * toolbar changes only once, at the end.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of the countdown _5y starts when its video may be skipped after a delay (A1h): at its end
 * the toolbar takes the action mode it takes at once without a delay (8), as _6C's DZ does.
 */
public final class DK implements ph {
    public final _5y A00;

    public DK(_5y owner) {
        this.A00 = owner;
    }

    @Override
    public final void AET() {
        _5y.A0C(this.A00).setToolbarActionMode(8);
    }

    @Override
    public final void AGb(float elapsedSeconds) {
    }
}
