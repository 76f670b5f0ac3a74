package com.facebook.ads.redexgen.X;

/**
 * The animation plugin of a video layout's player (Ef.getAnimationPlugin; _6C keeps one), only
 * as much as _6f calls: ABd attaches it to the player, A0M says whether its animations still wait,
 * A0I runs them now, A0H drops them before the plugin is taken off. Its animations are _6C's
 * (A0L adds one), so here none waits.
 */
public final class Ay implements e3 {
    public Be A00;
    public boolean A01;

    public final void ABd(Be player) {
        this.A00 = player;
    }

    public final boolean A0M() {
        return this.A01;
    }

    public final void A0I() {
        this.A01 = false;
    }

    public final void A0H() {
        this.A01 = false;
    }
}
