/*
 * When run, calls the view's onAdLayoutReady, unless oi.A02 skips it.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview.FullScreenAdView;

/**
 * Shows a full-screen ad once its intro page (rn) has come up.
 */
public final class DB implements Runnable {
    public final FullScreenAdView A00;

    public DB(FullScreenAdView host) {
        this.A00 = host;
    }

    @Override
    public final void run() {
        if (oi.A02(this)) {
            return;
        }
        try {
            // Any Throwable goes to oi.A00, so a failure here does not leave run.
            this.A00.onAdLayoutReady();
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
