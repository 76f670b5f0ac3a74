/*
 * Builds a centered vertical label: setIcon and setText append to the inner row A00 in call order,
 * and setDescription appends below that row. Each setter adds a new view and returns this, so
 * calling one twice adds a second view rather than replacing the first.
 */
package com.facebook.ads.redexgen.X;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One label of the panorama end card hI's details row: an icon beside a value (the rating, the
 * user count, ...) over a small description. Each setter adds its part and returns the label.
 */
public final class LabelBuilder extends LinearLayout {
    public final LinearLayout A00;

    public LabelBuilder(Hi context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        this.A00 = new LinearLayout(context);
        this.A00.setGravity(Gravity.CENTER);
        addView(this.A00);
    }

    public final LabelBuilder setIcon(uF icon) {
        this.A00.addView(icon, new LinearLayout.LayoutParams(pv.A0e, pv.A0e));
        return this;
    }

    public final LabelBuilder setText(String text) {
        TextView value = new TextView(getContext());
        value.setText(text);
        // -1 is opaque white as an ARGB color int.
        value.setTextColor(-1);
        this.A00.addView(value);
        return this;
    }

    public final LabelBuilder setDescription(String description) {
        TextView label = new TextView(getContext());
        label.setText(description);
        label.setTextColor(-855638017);
        label.setTextSize(10.0f);
        // A00 was added first in the constructor, so the description sits under the row even when
        // set before the icon or value.
        addView(label);
        return this;
    }
}
