/*
 * Ties the subscriber to _5Y through getEventClass and forwards each _5Y to A03, which accepts it
 * as an mO.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.EventSubscriber;

/**
 * Subscriber of a video player (Be) to its player events _5Y: A03 gets each one.
 */
public abstract class BM extends EventSubscriber<_5Y> {
    @Override
    public final Class<_5Y> getEventClass() {
        return _5Y.class;
    }

    @Override
    public final void onEvent(_5Y event) {
        A03(event);
    }

    public abstract void A03(mO event);
}
