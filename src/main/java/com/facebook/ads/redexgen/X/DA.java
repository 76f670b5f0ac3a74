/*
 * When run, lays out the view's toolbar margins again, behind the same oi guard as the view's
 * other handlers.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.FullScreenAdView;

/**
 * Tells a full-screen ad view that its app-open toolbar (Fy) asks for other margins, so the view
 * lays the toolbar out again.
 */
public final class DA implements Runnable {
    public final FullScreenAdView A00;

    public DA(FullScreenAdView host) {
        this.A00 = host;
    }

    @Override
    public final void run() {
        // When oi.A02 is true the call is skipped; any Throwable from the layout goes to oi.A00
        // instead of leaving run.
        if (oi.A02(this)) {
            return;
        }
        try {
            this.A00.applyToolbarMargins();
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
