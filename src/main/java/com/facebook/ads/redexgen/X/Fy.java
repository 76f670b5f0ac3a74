/*
 * Sets up a minimum height of r2.A00 with children centred vertically and pushed to the end, an
 * optional background from r7.A03, and one square ImageView of side pv.A0o showing the CROSS
 * bitmap, registered through A0C. onApplyWindowInsets keeps only the top system inset in A04, then
 * passes the insets on to super.
 */
package com.facebook.ads.redexgen.X;

import android.view.Gravity;
import android.graphics.Rect;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The toolbar of an app-open ad: a close cross in the look r7 gives it. It keeps clear of the
 * status bar and cutout: the top inset of the window is the margin it asks for
 * (getRequestedMargins), and whenever that changes it tells its host (A03), which lays it out
 * again.
 */
public final class Fy extends r2 {
    public final Runnable A03;
    public Rect A04;

    public Fy(Hi context, r7 look, LA adData, int mode, Runnable marginsListener) {
        super(context);
        this.A03 = marginsListener;
        setMinimumHeight(A00);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        if (look.A03 != null) {
            setBackgroundColor(look.A03);
        }
        ImageView actionButton = new ImageView(context);
        actionButton.setImageBitmap(qo.A01(qn.CROSS));
        addView(actionButton, new LinearLayout.LayoutParams(pv.A0o, pv.A0o));
        A0C(actionButton);
        setToolbarActionMode(mode);
    }

    @Override
    public final Rect getRequestedMargins() {
        return this.A04;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        Rect margins = new Rect(0, insets.getSystemWindowInsetTop(), 0, 0);
        // Rect.equals compares all four sides, and A04 starts as null, so the first insets always
        // count as a change. A 24 px top inset stores (0,24,0,0) and runs A03 once; a repeated 24
        // does nothing.
        if (!margins.equals(this.A04)) {
            this.A04 = margins;
            if (this.A03 != null) {
                this.A03.run();
            }
        }
        return super.onApplyWindowInsets(insets);
    }
}
