/*
 * Ties the subscriber to _5W through getEventClass and forwards each _5W to A03, which takes it
 * under the wider type mO.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.EventSubscriber;

/**
 * Subscriber of a video player (Be) to its player events _5W: A03 gets each one.
 */
public abstract class BG extends EventSubscriber<_5W> {
    @Override
    public final Class<_5W> getEventClass() {
        return _5W.class;
    }

    @Override
    public final void onEvent(_5W event) {
        A03(event);
    }

    public abstract void A03(mO event);
}
