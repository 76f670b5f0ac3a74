/*
 * Holds a player and a logger. A07 and A08 each set the player reference to null, while the final
 * logger reference stays for the object's life.
 */
package com.facebook.ads.redexgen.X;

/**
 * The second logger of an ad's video player, made only when the remote switch mv.A20 is on (it
 * stays off here): A07 and A08 let it go when the view or the screen goes away.
 */
public final class Bj {
    public Be A00;
    public final _5Z A01;

    public Bj(Hi context, nG eventManager, Be player, String clientToken, boolean muted, _5Z logger,
            Object extra) {
        this.A00 = player;
        this.A01 = logger;
    }

    public final void A07() {
        this.A00 = null;
    }

    public final void A08() {
        this.A00 = null;
    }
}
