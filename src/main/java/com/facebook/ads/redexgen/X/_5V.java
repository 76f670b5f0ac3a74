/*
 * Immutable: the position is set once by the constructor and A00 returns it unchanged, for example
 * 1500 for 1.5 s.
 */
package com.facebook.ads.redexgen.X;

/**
 * A video player timing event the template layouts receive (un.A1a) with the player's state:
 * A00 is the player's position in ms.
 */
public final class _5V {
    public final int A01;

    public _5V(int positionMs) {
        this.A01 = positionMs;
    }

    public final int A00() {
        return this.A01;
    }
}
