/*
 * Keeps the view square by giving both dimensions the same measure spec before normal measuring.
 */
package com.facebook.ads.redexgen.X;


import android.view.View;

public final class _6w extends Be {
    public _6w(Hi context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        // An EXACTLY (1073741824) width wins and is copied to the height, e.g. exactly 300px wide
        // gives 300x300; otherwise an exact height is copied to the width, and if neither is exact
        // both specs are left unchanged.
        if (widthMode == 1073741824) {
            heightMeasureSpec = widthMeasureSpec;
        } else if (heightMode == 1073741824) {
            widthMeasureSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
