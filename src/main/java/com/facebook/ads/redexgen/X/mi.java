/*
 * Holds the context, a layout built on demand and the current button. A0q must run before A0p or
 * any use of A0d's result, because A0p adds the button to A01. A0s and A0r only store values, and
 * A0n posts a callback to the main thread. The lifecycle methods keep no state, and A0t always
 * answers false.
 */
package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/**
 * The part of a _5y video ad shown after its video when the ad names one (LA.A1g() not empty:
 * _5y.A1m). A0q builds its layout around the view's call-to-action button and A0d hands that
 * layout out (null before). A0p puts in a new button, A0r keeps the position label (Do.A1V), and
 * A0n calls back after the ad's delay (LA.A1P, taken as ms). What it shows besides the button, and
 * its start, pause and release steps, are not in the tree, so those members do nothing.
 */
public final class mi {
    public final Hi A00;
    public RelativeLayout A01;
    public El A02;
    public boolean A03;
    public String A04;

    public mi(Hi context, LA adData, nG eventManager, c2 viewabilityChecker, qT touchDataRecorder,
            r9 listener, r2 toolbar, nO eventDispatcher) {
        // Only the context is kept; the other constructor arguments are accepted and dropped.
        this.A00 = context;
    }

    public final RelativeLayout A0d() {
        return this.A01;
    }

    public final void A0q(El ctaButton) {
        // Each call makes a fresh layout, so A0d returns the newest one and any earlier layout is
        // no longer referenced here.
        this.A01 = new RelativeLayout(this.A00);
        A0p(ctaButton);
    }

    public final void A0p(El ctaButton) {
        // qc.A0K runs on the outgoing button before it is replaced, and on the new button before
        // it is added.
        qc.A0K(this.A02);
        this.A02 = ctaButton;
        qc.A0K(ctaButton);
        // -2 is wrap_content in both directions, so the button keeps its own size, and
        // CENTER_IN_PARENT places it in the middle of the layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.A01.addView(ctaButton, params);
    }

    public final void A0s(boolean flag) {
        this.A03 = flag;
    }

    public final void A0r(String positionLabel) {
        this.A04 = positionLabel;
    }

    public final void A0n(long delayMs, Runnable done) {
        // A new main-looper Handler is made on each call, so done runs on the UI thread after
        // delayMs whatever thread calls A0n. The handler is not kept, so the post cannot be
        // removed through this object.
        new Handler(Looper.getMainLooper()).postDelayed(done, delayMs);
    }

    public final void A0i() {
    }

    public final void A0j() {
    }

    public final void A0h() {
    }

    public final void A0e() {
    }

    public final void A0f() {
    }

    public final void A0g() {
    }

    public final boolean A0t() {
        return false;
    }
}
