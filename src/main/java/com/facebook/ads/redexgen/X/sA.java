/*
 * The constructor does all the work: it adds an icon on a round background, then four text rows
 * through A00 in a fixed order; the three switches are only copied into final fields.
 */
package com.facebook.ads.redexgen.X;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The confirmation card of a hide/report choice, built by s9: the flow's icon on a circle of its
 * colour, the title, the chosen step's text, the message and the label, centred one below the
 * other.
 */
public final class sA extends LinearLayout {
    public static final int A00 = (int) (px.A02 * 8.0f);
    public static final int A01 = (int) (px.A02 * 48.0f);
    public final boolean A02;
    public final boolean A03;
    public final boolean A04;

    public sA(s9 builder) {
        super(builder.A00);
        this.A02 = builder.A08;
        this.A03 = builder.A09;
        this.A04 = builder.A0A;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 16 dp on every side, twice A00.
        setPadding(A00 * 2, A00 * 2, A00 * 2, A00 * 2);
        ImageView icon = new ImageView(builder.A00);
        icon.setImageBitmap(qo.A01(builder.A06));
        icon.setPadding(A00, A00, A00, A00);
        // A radius of half the 48 dp side turns the filled rectangle into a circle: at density 2
        // the side is 96 pixels and the radius 48.
        qc.A0Q(icon, builder.A07, A01 / 2);
        addView(icon, new LayoutParams(A01, A01));
        // The call order sets the order on screen: title at 18 sp bold, chosen step at 14 bold,
        // message at 14, label at 12. An empty string still adds a row along with its 8 dp top
        // margin.
        A00(builder.A02, true, 18);
        A00(builder.A04, true, 14);
        A00(builder.A03, false, 14);
        A00(builder.A05, false, 12);
    }

    private void A00(String text, boolean bold, int textSizeSp) {
        TextView view = new TextView(getContext());
        qc.A0b(view, bold, textSizeSp);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, A00, 0, 0);
        addView(view, params);
    }
}
