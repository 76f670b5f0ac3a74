/*
 * The constructor makes a bold title over a description, with sizes set by compact and the title's
 * line limit set by titleFirstLine, then colours both through A03. A04 fills both texts and hides
 * an empty description. The remaining setters adjust alignment, sizes and click handling after
 * construction.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title and description block of an ad screen, coloured from the ad's colour set fN.
 */
public final class uV extends LinearLayout {
    public final TextView A00;
    public final TextView A01;
    public final boolean A02;
    public boolean A03;
    public boolean A04;

    public uV(Context context, fN colors, boolean dark, boolean titleFirstLine, boolean compact) {
        super(context);
        this.A02 = dark;
        setOrientation(VERTICAL);
        this.A00 = new TextView(context);
        this.A00.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so sizes follow the user's font scale.
        this.A00.setTextSize(2, compact ? 16 : 18);
        // A long title ends with an ellipsis after one or two lines.
        this.A00.setMaxLines(titleFirstLine ? 1 : 2);
        this.A00.setEllipsize(TextUtils.TruncateAt.END);
        this.A01 = new TextView(context);
        this.A01.setTextSize(2, compact ? 12 : 14);
        addView(this.A00, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(this.A01, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        A03(colors, dark);
    }

    // Hides the description line while it has no text.
    public final void A02() {
        // isEmpty treats null and empty text alike.
        this.A01.setVisibility(TextUtils.isEmpty(this.A01.getText()) ? GONE : VISIBLE);
    }

    public final void A03(fN colors, boolean dark) {
        // A null colour set leaves the current colours; otherwise both lines take A0A(!dark), the
        // same colour.
        if (colors != null) {
            this.A00.setTextColor(colors.A0A(!dark));
            this.A01.setTextColor(colors.A0A(!dark));
        }
    }

    // Sets the texts; the rating text and the two flags are kept for the screens that read them.
    public final void A04(String title, String description, String ratingText, boolean appAd,
            boolean showsRating) {
        this.A00.setText(title);
        this.A01.setText(description);
        this.A03 = appAd;
        this.A04 = showsRating;
        A02();
    }

    // Taps on the block go to the layout's button.
    public void setCTAClickListener(El ctaButton) {
        setOnClickListener(ctaButton);
    }

    public void setAlignment(int gravity) {
        // Layout gravity places the wrap-content children; each TextView's own gravity aligns its
        // lines, which matters once text wraps.
        setGravity(gravity);
        this.A00.setGravity(gravity);
        this.A01.setGravity(gravity);
    }

    public void setDescriptionTextSize(int sizeSp) {
        this.A01.setTextSize(2, sizeSp);
    }

    public void setTitleTextSize(int sizeSp) {
        this.A00.setTextSize(2, sizeSp);
    }

    public final CharSequence getTitle() {
        return this.A00.getText();
    }

    public final CharSequence getDescription() {
        return this.A01.getText();
    }
}
