/*
 * ImageView that clips its canvas to a rounded rectangle before the image draws, using either a
 * fixed radius or half the shorter side.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Image view with rounded corners (a radius in pixels, or a full circle).
 */
public class uP extends ImageView {
    public final Path A01 = new Path();
    public final RectF A02 = new RectF();
    public int A00;
    public boolean A03;

    public uP(Context context) {
        super(context);
    }

    public void setRadius(int radius) {
        this.A00 = radius;
        invalidate();
    }

    public void setFullCircleCorners(boolean fullCircle) {
        this.A03 = fullCircle;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Full circle overrides the fixed radius: a 100 by 60 view gets 30, a pill shape, and only
        // a square view becomes a circle.
        float radius = this.A03 ? Math.min(getWidth(), getHeight()) / 2.0f : this.A00;
        // A radius of 0, the default, skips clipping entirely.
        if (radius > 0) {
            this.A02.set(0, 0, getWidth(), getHeight());
            this.A01.reset();
            this.A01.addRoundRect(this.A02, radius, radius, Path.Direction.CW);
            canvas.clipPath(this.A01);
        }
        super.onDraw(canvas);
    }
}
