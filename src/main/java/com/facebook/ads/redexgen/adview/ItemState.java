/*
 * shown and hidden only ever go from false to true, since nothing clears them, while active and
 * latched are fixed at construction.
 */
package com.facebook.ads.redexgen.adview;

/**
 * The shown/hidden state of a tracked item (ViewVisibilityHelper): it is shown once, and hidden
 * once after that when it is no longer active.
 */
public final class ItemState {
    private final boolean active;
    private final boolean latched;
    private boolean shown;
    private boolean hidden;

    public ItemState(boolean active, boolean latched) {
        this.active = active;
        this.latched = latched;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isLatched() {
        return this.latched;
    }

    public boolean needsShow() {
        return !this.shown;
    }

    public void markShown() {
        this.shown = true;
    }

    /**
     * For example, an inactive item already marked shown needs exactly one hide. After markHidden,
     * or for an active item, this returns false.
     */
    public boolean needsHide() {
        return this.shown && !this.hidden && !this.active;
    }

    public void markHidden() {
        this.hidden = true;
    }
}
