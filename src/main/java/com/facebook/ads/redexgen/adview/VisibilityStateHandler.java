package com.facebook.ads.redexgen.adview;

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
    public final void dispatchVisibility(TrackedItem<ItemSource, ItemState> event, VisibilityCheck check) {
        switch (check.getVisibilityEvent(event)) {
            case SHOWN:
            case HIDDEN:
                this.handler.updateVisibility(event, check);
                break;
            default:
                break;
        }
    }
}
