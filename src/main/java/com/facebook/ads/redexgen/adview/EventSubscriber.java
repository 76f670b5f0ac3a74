/*
 * Receiver of one event class: WeakEventDispatcher files it under getEventClass and, since accepts
 * returns true, calls onEvent for every matching event.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.mO;

public abstract class EventSubscriber<T extends mO> {
    public final boolean accepts(T t) {
        return true;
    }

    public abstract Class<T> getEventClass();

    public abstract void onEvent(T t);
}
