/*
 * Lays out a square icon of side A01, with a right margin of 2*A00, beside a title and subtitle
 * column. setInfo sets the subtitle's visibility on every call, so a row reused for another entry
 * never keeps a stale subtitle showing.
 */
package com.facebook.ads.redexgen.X;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of the AdChoices sheet (FE): an icon, then a title over its subtitle (no subtitle row
 * when it is empty).
 */
public final class sR extends LinearLayout {
    public static final int A00 = (int) (px.A02 * 8.0f);
    public static final int A01 = (int) (px.A02 * 24.0f);
    public final ImageView A02;
    public final TextView A03;
    public final TextView A04;

    public sR(Hi adContext) {
        super(adContext);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, A00, 0, A00);
        this.A02 = new ImageView(adContext);
        this.A02.setColorFilter(-10459280);
        LayoutParams iconParams = new LayoutParams(A01, A01);
        iconParams.setMargins(0, 0, A00 * 2, 0);
        addView(this.A02, iconParams);
        LinearLayout texts = new LinearLayout(adContext);
        texts.setOrientation(VERTICAL);
        this.A03 = new TextView(adContext);
        qc.A0b(this.A03, true, 16);
        this.A03.setTextColor(-14342875);
        this.A04 = new TextView(adContext);
        qc.A0b(this.A04, false, 14);
        this.A04.setTextColor(-7301988);
        texts.addView(this.A03);
        texts.addView(this.A04);
        // Width 0 with weight 1 gives the column exactly the width left after the icon, so long
        // text wraps rather than pushing the icon off.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
    }

    public final void setInfo(qn icon, String title, String subtitle) {
        this.A02.setImageBitmap(qo.A01(icon));
        this.A03.setText(title);
        this.A04.setText(subtitle);
        // The null check runs first, so isEmpty is never called on null; null and an empty string
        // give GONE, while a single space gives VISIBLE.
        qc.A0P(this.A04, subtitle == null || subtitle.isEmpty() ? GONE : VISIBLE);
    }
}
