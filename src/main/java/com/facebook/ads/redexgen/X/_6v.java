/*
 * Works like _6s but subscribes on BE instead of BK; each event re-reads FI.A00 and uses
 * _6t.A00(0, 21, 69) as its name.
 */
package com.facebook.ads.redexgen.X;

/**
 * Hands a player event of the stand-alone player FI on to its activity (r9.A5D), like _6t and
 * _6u; the event's name is hidden, so it goes under the name _6t decodes for its own.
 */
public final class _6v extends BE {
    public final FI A00;

    public _6v(FI player) {
        this.A00 = player;
    }

    @Override
    public final void A03(mO event) {
        FI.A00(this.A00).A5D(_6t.A00(0, 21, 69), event);
    }
}
