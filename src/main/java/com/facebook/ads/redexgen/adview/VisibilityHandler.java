/*
 * getEventTypes returns a raw Set, so its element type is unchecked.
 * HandlerUtils.defaultEventTypes supplies two _2a states as a default.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X._12;
import com.facebook.ads.redexgen.X._2l;

import java.util.Set;

/**
 * Receives a tracked item's visibility from its tracker (_2l.A03), for the states it names in
 * getEventTypes.
 */
public interface VisibilityHandler<S, M> {
    Set getEventTypes();

    void dispatchVisibility(_2l<S, M> event, _12 check);
}
