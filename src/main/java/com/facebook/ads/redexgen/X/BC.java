/*
 * Ties the subscriber to BD through getEventClass and passes each BD to A03, whose wider mO
 * parameter takes it as is.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.EventSubscriber;

/**
 * Subscriber of a video player (Be) to its player events BD: A03 gets each one.
 */
public abstract class BC extends EventSubscriber<BD> {
    @Override
    public final Class<BD> getEventClass() {
        return BD.class;
    }

    @Override
    public final void onEvent(BD event) {
        A03(event);
    }

    public abstract void A03(mO event);
}
