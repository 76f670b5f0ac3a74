/*
 * Every call returns a new, mutable EnumSet of _2a.A04 and _2a.A05, whatever handler is passed in,
 * so one caller's changes never reach another.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X._2a;

import java.util.EnumSet;
import java.util.Set;

/**
 * Defaults of the visibility handlers.
 */
public final class HandlerUtils {
    // A handler takes the shown and the hidden state.
    public static Set<_2a> defaultEventTypes(VisibilityHandler<?, ?> handler) {
        return EnumSet.of(_2a.A04, _2a.A05);
    }
}
