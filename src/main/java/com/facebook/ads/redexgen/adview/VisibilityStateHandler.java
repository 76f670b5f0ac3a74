/*
 * Routes visibility events to a ViewVisibilityHelper. It calls updateVisibility only when the
 * check's AA7 classifies the event as A05 or A04 and ignores every other result. Event types come
 * from the HandlerUtils defaults.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X._12;
import com.facebook.ads.redexgen.X._2l;

import java.util.Set;

public final class VisibilityStateHandler implements VisibilityHandler<ItemSource, ItemState> {
    public ViewVisibilityHelper handler;

    public VisibilityStateHandler(ViewVisibilityHelper context) {
        this.handler = context;
    }

    @Override
    public final Set getEventTypes() {
        return HandlerUtils.defaultEventTypes(this);
    }

    @Override
    public final void dispatchVisibility(_2l<ItemSource, ItemState> event, _12 check) {
        switch (check.AA7(event)) {
            case A05:
            case A04:
                this.handler.updateVisibility(event, check);
                break;
            default:
                break;
        }
    }
}
