/*
 * Reads the listener through ES.A04 for each event rather than caching it, so later changes apply;
 * when none is set, the event is dropped.
 */
package com.facebook.ads.redexgen.X;

/**
 * Hands a player event of the reward video view ES to the view's listener (qL.A02), if it has one.
 */
public final class _6e extends BE {
    public final ES A00;

    public _6e(ES view) {
        this.A00 = view;
    }

    @Override
    public final void A03(mO event) {
        qL listener = ES.A04(this.A00);
        if (listener != null) {
            listener.A02(event);
        }
    }
}
