/*
 * Makes a vertical LinearLayout, padded by margin on every side, that holds a single
 * call-to-action button at MATCH_PARENT width. It also stores that button in to's A08 field so
 * code in to can reach it.
 */
package com.facebook.ads.redexgen.X;

import android.widget.LinearLayout;

/**
 * The plain details panel of a template layout: the ad's call-to-action button across the
 * panel's width, inset by the given margin on the layout's colours. Without a button from the
 * layout it makes its own for the ad (A00).
 */
public final class Eh extends to {
    public final El A00;

    public Eh(Hi context, El ctaButton, int margin, boolean appAd, fN colors, boolean appInfoFlag,
            String clientToken, nG eventManager, r9 listener, c2 viewabilityChecker,
            qT touchDataRecorder, LA adData) {
        super(context);
        // A caller's button is used as it is. Only when ctaButton is null is adData needed, and
        // its A33() then goes to the new button.
        this.A00 = ctaButton != null ? ctaButton : new El(context, adData, colors, eventManager, listener,
                viewabilityChecker, touchDataRecorder, adData.A33());
        this.A08 = this.A00;
        setOrientation(LinearLayout.VERTICAL);
        setPadding(margin, margin, margin, margin);
        // qc.A0K runs on the button before it is added here, as Es also does with a button it may
        // have been handed.
        qc.A0K(this.A00);
        addView(this.A00, new LinearLayout.LayoutParams(-1, -2));
    }
}
