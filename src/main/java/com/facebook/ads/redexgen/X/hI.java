package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The panorama end card of the template layout _6h, only as much as _6h calls (the tree files the
 * card as adview/AdPanoramaView, which stays out: it checks marker tables while it is built). A0W
 * gives its root with the ad's call-to-action button at the foot; rotation (A0a), pause and resume
 * (A0e), release (A0Y) and _6C's switch A0f have nothing more to do here.
 */
public final class hI {
    public final FrameLayout A00;

    public hI(Hi context, LA adData, r9 listener, El ctaButton, Handler handler, nO eventDispatcher) {
        this.A00 = new FrameLayout(context);
        qc.A0K(ctaButton);
        this.A00.addView(ctaButton, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    public final View A0W() {
        return this.A00;
    }

    // The card's view its host holds (_6f takes it off again).
    public final View A0X() {
        return this.A00;
    }

    public final void A0Y() {
    }

    public final void A0a(int orientation) {
    }

    public final void A0e(boolean active) {
    }

    public final void A0f(boolean flag) {
    }
}
