/*
 * Holds the FM container, but onBackPressed always returns false, so this listener never reports a
 * back press as handled.
 */
package com.facebook.ads.redexgen.X;

/**
 * The back-key listener of the HTML/playable container FM (jY.A0A). What FM does on the back key
 * is not in the tree: it leaves the press to the activity.
 */
public final class FQ implements je {
    public final FM A00;

    public FQ(FM container) {
        this.A00 = container;
    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }
}
