/*
 * Uses an outline provider together with clipToOutline, so children are clipped by the view's
 * outline, which reads A00 whenever it is rebuilt.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A frame that clips its content to a rectangle with rounded corners of A00 pixels (setRadius).
 */
public final class uQ extends FrameLayout {
    /**
     * Starts at 0, which gives square corners.
     */
    public int A00;

    public uQ(Context context) {
        super(context);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public final void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), uQ.this.A00);
            }
        });
        setClipToOutline(true);
    }

    public void setRadius(int radius) {
        this.A00 = radius;
        // Forces getOutline to run again so the new radius takes effect.
        invalidateOutline();
    }
}
