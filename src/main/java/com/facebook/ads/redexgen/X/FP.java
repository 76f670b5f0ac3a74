/*
 * Holds the FM container it was built for, while both ph callbacks do nothing: AET, and AGb with
 * the elapsed seconds, leave FM and the timer unchanged.
 */
package com.facebook.ads.redexgen.X;

/**
 * The countdown listener of the HTML/playable container FM's second timer (LA.A2x seconds from
 * the page's first showing, when FM has a call-to-action button). What FM does at its ticks and
 * end is not in the tree: nothing.
 */
public final class FP implements ph {
    public final FM A00;

    public FP(FM container) {
        this.A00 = container;
    }

    @Override
    public final void AET() {
    }

    @Override
    public final void AGb(float elapsedSeconds) {
    }
}
