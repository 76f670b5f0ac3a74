/*
 * Vertical LinearLayout, built in code, that shows an indeterminate spinner above a "Preparing..."
 * label, both centred horizontally.
 */
package io.privonor.wave;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressLayout extends LinearLayout {
    public ProgressLayout(Context context) {
        // Delegates with no attributes and zero for both the style attribute and the style
        // resource.
        this(context, null, 0, 0);
    }

    public ProgressLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setId(View.generateViewId());
        // -2 is WRAP_CONTENT for both width and height; gravity 17 is Gravity.CENTER.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        progressBar.setLayoutParams(layoutParams);
        // Tints the spinner with one fixed colour, given as a packed ARGB int.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(-10264833));
        TextView textView = new TextView(context);
        textView.setId(View.generateViewId());
        textView.setText("Preparing...");
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.gravity = 17;
        // A 32-pixel top padding (raw pixels, not dp) separates the label from the spinner.
        textView.setPadding(0, 32, 0, 0);
        textView.setLayoutParams(layoutParams2);
        // -1 as an ARGB int is opaque white.
        textView.setTextColor(-1);
        setId(LinearLayout.generateViewId());
        // 1 is VERTICAL, so the children stack in the order they are added: spinner first, then
        // label.
        setOrientation(1);
        addView(progressBar);
        addView(textView);
    }
}
