/*
 * Decides whether a tracked item is visible and fires its listener's shown and hidden callbacks.
 * The item state is marked before each listener call. isVisible tries three tests in order, each
 * gated by isEligible: a positive result from the factory's AAB, a non-empty global visible rect
 * of the item's view, then a rect comparison using AAA and A8o. Both Rect fields are scratch
 * buffers that every call on one instance overwrites.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X._12;
import com.facebook.ads.redexgen.X._2l;
import com.facebook.ads.redexgen.X.mv;

import android.graphics.Rect;

public final class ViewVisibilityHelper {
    public static String[] guardStrings = {"", "",
            "", "", "",
            "", "", ""};
    public final Rect screenRect;
    public final Rect viewRect;

    public ViewVisibilityHelper() {
        this.viewRect = new Rect();
        this.screenRect = new Rect();
    }

    /**
     * A ready source follows isActive, and a source without a view is always eligible. Otherwise
     * the latched state decides.
     */
    public static boolean isEligible(_2l<ItemSource, ItemState> event) {
        if (event.source.isReady()) {
            return event.metaState.isActive();
        }
        if (!event.source.hasView()) {
            return true;
        }
        // Integrity check: the two guard entries must agree, otherwise abort.
        if (guardStrings[3].charAt(7) != guardStrings[2].charAt(7)) {
            throw new RuntimeException();
        }
        guardStrings[3] = "";
        guardStrings[2] = "";
        return event.metaState.isLatched();
    }

    private boolean isVisible(_2l<ItemSource, ItemState> target, _12 factory) {
        // The -1 default makes the first test fail when AAB throws IllegalStateException, so
        // control falls through to the rect tests.
        float check = -1.0f;
        try {
            check = factory.AAB(target);
        } catch (IllegalStateException e) {
        }
        boolean valid = check > 0.0f && ViewVisibilityHelper.isEligible(target);
        if (valid) {
            return true;
        }
        // getGlobalVisibleRect fills screenRect and returns false when no part of the view is
        // visible.
        valid = target.source.getView().getGlobalVisibleRect(this.screenRect);
        valid = valid && this.screenRect.bottom - this.screenRect.top > 0 && ViewVisibilityHelper.isEligible(target);
        if (valid) {
            return true;
        }
        factory.AAA(this.viewRect);
        factory.A8o(target, this.screenRect);
        // Passes when viewRect has positive height and screenRect's bottom lies below viewRect's
        // top. For example, a viewRect of 100..300 and a screenRect bottom of 150 give 50 > 0.
        valid = this.viewRect.bottom - this.viewRect.top > 0 && this.screenRect.bottom - this.viewRect.top > 0;
        if (valid) {
            valid = ViewVisibilityHelper.isEligible(target);
        }
        if (valid) {
            return true;
        }
        return false;
    }

    public final void updateVisibility(_2l<ItemSource, ItemState> event, _12 viewFactory) {
        if (event.metaState.needsShow()) {
            if (isVisible(event, viewFactory)) {
                event.metaState.markShown();
                event.source.getListener().onShown(event.source.getCode(), event.source.getValue());
            }
        }
        // The hide check runs whatever the show check decided and also needs a url that mv
        // accepts, so one call can fire both callbacks.
        if (event.metaState.needsHide() && mv.isValidUrl(event.source.getUrl())) {
            event.metaState.markHidden();
            event.source.getListener().onHidden(event.source.getCode(), event.source.getValue());
        }
    }
}
