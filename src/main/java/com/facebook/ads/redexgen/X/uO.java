/*
 * Builds count equal dots in a centred row and dims all but one; A00 moves the highlight.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The dots under the full-screen carousel (adview's FooterView): one dot per card in the colour
 * set's light colour, the current card's (A00) opaque, the others faint.
 */
public final class uO extends LinearLayout {
    /**
     * The dot side is 8 scaled by px.A02 and truncated to int. Each dot gets an A01/2 margin on
     * both sides, so neighbouring dots are 2*(A01/2) apart.
     */
    public static final int A01 = (int) (px.A02 * 8.0f);

    public uO(Hi context, fN colors, int count) {
        super(context);
        setGravity(android.view.Gravity.CENTER);
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            qc.A0W(dot, qc.A06(colors.A0A(false), A01 / 2));
            LayoutParams params = new LayoutParams(A01, A01);
            params.setMargins(A01 / 2, 0, A01 / 2, 0);
            addView(dot, params);
        }
        A00(0);
    }

    public final void A00(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside 0 to count-1 leaves every dot at 0.3 alpha.
            getChildAt(i).setAlpha(i == position ? 1.0f : 0.3f);
        }
    }
}
