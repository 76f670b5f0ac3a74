/*
 * Sets _6C's toolbar to action mode 8 when the skip countdown ends, and ignores its ticks, so
 * nothing changes while the countdown runs.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of the full-screen video view _6C's skip delay (pi): once it has run out, the toolbar
 * takes action mode 8, as the view sets it at once without a delay.
 */
public final class DZ implements ph {
    public final _6C A00;

    public DZ(_6C owner) {
        this.A00 = owner;
    }

    @Override
    public final void AET() {
        _6C.A05(this.A00).setToolbarActionMode(8);
    }

    @Override
    public final void AGb(float elapsedSeconds) {
    }
}
