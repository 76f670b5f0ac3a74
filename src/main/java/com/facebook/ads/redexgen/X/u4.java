/*
 * Takes over one button: qc.A0K is applied to ctaButton before it is added centred at wrap-content
 * size, since addView throws if the view still has a parent. A0E to A0I have empty bodies, so they
 * may be called in any order or number.
 */
package com.facebook.ads.redexgen.X;

import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * The call-to-action overlay of the HTML/playable container FM (when its options ask, fb.A0f):
 * FM's button, laid at the foot of the screen. FM shows it (A0E), pauses and resumes it
 * (A0G/A0H), releases it (A0F) and hands it the orientation (A0I); the two options it takes
 * (fb.A0B, fb.A0e) are read under hidden keys, and what the SDK did with them and in those calls
 * is not in the tree, so they keep the button as it is.
 */
public final class u4 extends FrameLayout {
    public u4(Hi context, LA adData, El ctaButton, int option, boolean flag) {
        super(context);
        qc.A0K(ctaButton);
        addView(ctaButton, new LayoutParams(-2, -2, Gravity.CENTER));
    }

    public final void A0E() {
    }

    public final void A0F() {
    }

    public final void A0G() {
    }

    public final void A0H() {
    }

    public final void A0I(int orientation) {
    }
}
