package com.facebook.ads.redexgen.X;

/**
 * A video player timing event the template layouts receive (un.A1a) with the player's state.
 */
public final class _5V {
    public int A01;

    // The player's position in ms at the event.
    public final int A00() {
        return this.A01;
    }
}
