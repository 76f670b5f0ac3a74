/*
 * Keeps its owning view and forwards every click to that view's A1e, ignoring which view was
 * clicked, exactly as _02 does.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * The tap on the call-to-action button of its toolbar (r2.setCTAClickListener; with mv.A16) of the video
 * view _5y: it opens the ad's page in the view's browser, as the view's own call to action does
 * (_5y.A1e).
 */
public final class _01 implements View.OnClickListener {
    public final _5y A00;

    public _01(_5y owner) {
        this.A00 = owner;
    }

    @Override
    public final void onClick(View view) {
        this.A00.A1e();
    }
}
