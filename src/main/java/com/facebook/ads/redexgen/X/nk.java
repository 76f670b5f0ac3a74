/*
 * Holds one typeface, plus a colour and an sp size for each line. A08 and A06 differ only in which
 * colour and size they apply, and in A08 asking for bold.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Text styles of a native ad template: A08 styles the title line, A06 the body line.
 */
public final class nk {
    public final Typeface A00;
    public final int A01;
    public final int A02;
    public final int A03;
    public final int A04;

    public nk(Typeface typeface, int titleColor, int bodyColor, int titleSizeSp, int bodySizeSp) {
        this.A00 = typeface;
        this.A01 = titleColor;
        this.A02 = bodyColor;
        this.A03 = titleSizeSp;
        this.A04 = bodySizeSp;
    }

    public final void A06(TextView textView) {
        textView.setTypeface(this.A00);
        textView.setTextColor(this.A02);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font scale; A04 =
        // 14 gives 14sp.
        textView.setTextSize(2, this.A04);
    }

    public final void A08(TextView textView) {
        // With BOLD, TextView fakes bold if the typeface has no bold face, and a null typeface
        // falls back to the default bold family.
        textView.setTypeface(this.A00, Typeface.BOLD);
        textView.setTextColor(this.A01);
        textView.setTextSize(2, this.A03);
    }
}
