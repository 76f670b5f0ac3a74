/*
 * Builds a horizontal row from a square icon slot of side A01 and a wrap-content text view, both
 * filled by setData. A null icon clears the image and passes the view to qc.A0I; otherwise the
 * bitmap from qo.A01 is set and qc.A0M applied, so sU's reason rows, which pass null, share this
 * view with icon options.
 */
package com.facebook.ads.redexgen.X;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An option of a hide/report screen: its icon (none for a reason) beside its text, on a rounded
 * light background.
 */
public final class sG extends LinearLayout {
    /**
     * The cast truncates: a px.A02 of 1.5 gives A00 = 12 and A01 = 30.
     */
    public static final int A00 = (int) (px.A02 * 8.0f);
    public static final int A01 = (int) (px.A02 * 20.0f);
    public final ImageView A02;
    public final TextView A03;

    public sG(Hi adContext) {
        super(adContext);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(A00 * 2, A00, A00 * 2, A00);
        qc.A0Q(this, -1, A01);
        this.A02 = new ImageView(adContext);
        this.A02.setColorFilter(-10459280);
        LayoutParams iconParams = new LayoutParams(A01, A01);
        iconParams.setMargins(0, 0, A00, 0);
        addView(this.A02, iconParams);
        this.A03 = new TextView(adContext);
        qc.A0b(this.A03, false, 14);
        this.A03.setTextColor(-14342875);
        addView(this.A03, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public final void setData(String text, qn icon) {
        this.A03.setText(text);
        if (icon == null) {
            this.A02.setImageDrawable(null);
            qc.A0I(this.A02);
        } else {
            this.A02.setImageBitmap(qo.A01(icon));
            qc.A0M(this.A02);
        }
    }
}
