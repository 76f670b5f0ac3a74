/*
 * Only A03 does work: the constructor stores three values, and A03 reads just the context to build
 * a new frame on each call.
 */
package com.facebook.ads.redexgen.X;

import android.util.Pair;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Builds the view a video layout (_6f, _6C, FM) shows at the end of its video when the ad asks for
 * no end card of its own: A03 gives how it is placed (hS) and the view, which holds the ad's
 * call-to-action button centred, so it takes the whole layout (hS.A03).
 */
public final class hR {
    public final Hi A00;
    public final nG A01;
    public final LA A02;

    public hR(Hi context, nG eventManager, LA adData) {
        this.A00 = context;
        this.A01 = eventManager;
        this.A02 = adData;
    }

    public final Pair<hS, FrameLayout> A03(El ctaButton) {
        FrameLayout view = new FrameLayout(this.A00);
        qc.A0K(ctaButton);
        // A width and height of -2 mean wrap_content, so the button keeps its own size, and CENTER
        // puts it in the middle of a frame whose size the caller sets.
        view.addView(ctaButton, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return new Pair<>(hS.A03, view);
    }
}
