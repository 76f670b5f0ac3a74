/*
 * Animates a view's height by writing LayoutParams.height on each ValueAnimator frame; setting the
 * params back requests a new layout every frame. toEnd runs A01 to A02, otherwise A02 to A01, and
 * immediate sets the target height once.
 */
package com.facebook.ads.redexgen.X;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * A height transition of a view from A01 to A02 pixels in A00 ms (the full-screen video view folds
 * its details panel's expandable part with it).
 */
public final class Ai implements ViewTransition {
    public final int A00;
    public final int A01;
    public final int A02;
    public final View A03;

    public Ai(View view, int durationMs, int startHeight, int endHeight) {
        this.A03 = view;
        this.A00 = durationMs;
        this.A01 = startHeight;
        this.A02 = endHeight;
    }

    private void A00(int height) {
        // Needs the view to have layout params already, from a parent or set directly, or this
        // throws NullPointerException.
        ViewGroup.LayoutParams params = this.A03.getLayoutParams();
        params.height = height;
        this.A03.setLayoutParams(params);
    }

    @Override
    public final void A4b(boolean toEnd, boolean immediate) {
        int from = toEnd ? this.A01 : this.A02;
        int to = toEnd ? this.A02 : this.A01;
        if (immediate) {
            A00(to);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(this.A00);
        animator.addUpdateListener(a -> A00((int) a.getAnimatedValue()));
        animator.start();
    }
}
