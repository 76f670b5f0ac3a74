/*
 * Typed subscriber: getEventClass reports mO, and onEvent hands each delivered event unchanged to
 * the abstract A03, the only method a subclass writes.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.EventSubscriber;

/**
 * Subscriber of a video player (Be) to a player event whose class is not in the tree; it waits on
 * the base event mO, which no player posts.
 */
public abstract class BB extends EventSubscriber<mO> {
    @Override
    public final Class<mO> getEventClass() {
        return mO.class;
    }

    @Override
    public final void onEvent(mO event) {
        A03(event);
    }

    public abstract void A03(mO event);
}
