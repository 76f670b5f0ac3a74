/*
 * Stacks, centred, the flow's icon at A01 square, the text of state.A04() with A00 above and
 * below, and one icon-less sG row per entry of state.A05() in list order; an empty list leaves
 * just the icon and text. A02 only keeps the imageUrl given to the five-argument constructor; the
 * four-argument one leaves it null.
 */
package com.facebook.ads.redexgen.X;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The reasons of a hide/report step: the flow's icon and the step's text, then one option view
 * (sG) per reason; choosing one hands it to the screen's listener (sE.AG9).
 */
public final class sU extends LinearLayout {
    public static final int A00 = (int) (px.A02 * 8.0f);
    public static final int A01 = (int) (px.A02 * 32.0f);
    public final String A02;

    public sU(Hi adContext, ge state, sE listener, qn icon) {
        this(adContext, state, listener, null, icon);
    }

    public sU(Hi adContext, ge state, sE listener, String imageUrl, qn icon) {
        super(adContext);
        this.A02 = imageUrl;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView iconView = new ImageView(adContext);
        iconView.setImageBitmap(qo.A01(icon));
        addView(iconView, new LayoutParams(A01, A01));
        TextView title = new TextView(adContext);
        qc.A0b(title, true, 16);
        title.setGravity(Gravity.CENTER);
        title.setText(state.A04());
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(0, A00, 0, A00);
        addView(title, titleParams);
        for (final ge option : state.A05()) {
            sG optionView = new sG(adContext);
            optionView.setData(option.A04(), null);
            // The lambda captures this iteration's option, so each row reports its own ge rather
            // than the last one.
            optionView.setOnClickListener(view -> listener.AG9(option));
            LayoutParams optionParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            // Integer halves: an A00 of 13 gives 6 above and 6 below, so neighbouring options end
            // 12 apart, as LinearLayout margins add rather than collapse.
            optionParams.setMargins(0, A00 / 2, 0, A00 / 2);
            addView(optionView, optionParams);
        }
    }
}
