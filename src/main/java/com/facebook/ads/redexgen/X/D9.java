/*
 * Routes toolbar taps on a full-screen ad view: in action mode 8 it runs the view's toolbar
 * action, and in any other mode it calls isFullscreenAd.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.FullScreenAdView;

/**
 * The toolbar listener of a full-screen ad view: a tap while the toolbar shows its action (mode
 * 8) takes the action; any other tap is the view's close (FullScreenAdView.isFullscreenAd).
 */
public final class D9 implements r1 {
    public final FullScreenAdView A00;

    public D9(FullScreenAdView host) {
        this.A00 = host;
    }

    @Override
    public final void ADh(r2 toolbar) {
        // When oi.A02 is true the handler is skipped; any Throwable goes to oi.A00, so nothing
        // thrown escapes into the toolbar.
        if (oi.A02(this)) {
            return;
        }
        try {
            // The mode is read at tap time, so a mode change takes effect on the next tap.
            if (toolbar.getToolbarActionMode() == 8) {
                this.A00.handleToolbarAction();
                return;
            }
            this.A00.isFullscreenAd();
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
