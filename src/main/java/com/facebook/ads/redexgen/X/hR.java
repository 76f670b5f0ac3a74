package com.facebook.ads.redexgen.X;

import android.graphics.Color;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The fallback end card of the full-screen views (_6C, _6f, FM), written from its callers: A03
 * builds it around the ad's call-to-action button, centred, and tells how to place it (hS.A03:
 * instead of the details panel, whose button it now holds).
 */
public final class hR {
    public final Hi A00;

    public hR(Hi context, nG eventManager, LA adData) {
        this.A00 = context;
    }

    public final Pair<hS, View> A03(El ctaButton) {
        FrameLayout card = new FrameLayout(this.A00);
        card.setBackgroundColor(Color.BLACK);
        qc.A0K(ctaButton);
        card.addView(ctaButton, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return new Pair<>(hS.A03, card);
    }
}
