/*
 * Keeps the host and the activity it was built with; the activity is used only as the argument to
 * fadeOutAndDismiss.
 */
package com.facebook.ads.redexgen.X;

/**
 * The toolbar listener of Fg (as D9 is FullScreenAdView's): a tap while the toolbar shows its
 * action (mode 8) takes the action (A0i); any other tap closes the screen unless it takes the
 * close itself (A0q).
 */
public final class ToolbarCallback implements r1 {
    public final Fg A00;
    public final jY A01;

    public ToolbarCallback(Fg host, jY activity) {
        this.A00 = host;
        this.A01 = activity;
    }

    @Override
    public final void ADh(r2 toolbar) {
        // Mode 8 is checked first, so in that mode a tap never reaches the close path.
        if (toolbar.getToolbarActionMode() == 8) {
            this.A00.A0i();
        } else if (!this.A00.A0q()) {
            this.A00.fadeOutAndDismiss(this.A01);
        }
    }
}
