package com.facebook.ads.redexgen.X;

import android.graphics.Color;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The plain end card of the full-screen hosts (FM, and the video views _6C/_6f): A03 builds it
 * around the host's call-to-action button (centred on black) and gives the layout kind with it.
 * The kind (hS, read by the video views) is not in the tree: none is given.
 */
public final class hR {
    public final Hi A00;

    public hR(Hi context, nG eventManager, LA adData) {
        this.A00 = context;
    }

    public final Pair<Object, View> A03(El ctaButton) {
        FrameLayout card = new FrameLayout(this.A00);
        card.setBackgroundColor(Color.BLACK);
        if (ctaButton != null) {
            qc.A0K(ctaButton);
            card.addView(ctaButton, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        }
        return new Pair<>(null, card);
    }
}
