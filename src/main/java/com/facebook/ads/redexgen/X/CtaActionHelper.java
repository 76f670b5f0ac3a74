/*
 * Holds a button's accidental-click listener and the ad it acts for; A07 reads the listener back
 * and returns null until A09 is called.
 */
package com.facebook.ads.redexgen.X;

/**
 * The action helper of a call-to-action button (El.getCtaActionHelper): holds the listener told
 * when a tap is capped as an accidental click. Its original name is not in the tree.
 */
public final class CtaActionHelper {
    /**
     * Replaced, not added to: a second A09 call drops the first listener.
     */
    public ed A00;
    public LA A01;

    public final ed A07() {
        return this.A00;
    }

    public final void A09(ed listener) {
        this.A00 = listener;
    }

    // The ad the button acts for.
    public final void A0A(LA adData) {
        this.A01 = adData;
    }
}
