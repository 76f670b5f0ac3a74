/*
 * Animates text colour with ValueAnimator.ofArgb, which blends each ARGB channel, and writes the
 * colour to the TextView on every frame. toEnd runs A02 to A03, otherwise A03 to A02; immediate
 * sets the target colour with no animator.
 */
package com.facebook.ads.redexgen.X;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * A text colour transition of a button (the full-screen video view's call-to-action button) from
 * A02 to A03 in A00 ms.
 */
public final class Ag implements ViewTransition {
    public final int A00;
    public final TextView A01;
    public final int A02;
    public final int A03;

    public Ag(TextView view, int durationMs, int startColor, int endColor) {
        this.A01 = view;
        this.A00 = durationMs;
        this.A02 = startColor;
        this.A03 = endColor;
    }

    @Override
    public final void A4b(boolean toEnd, boolean immediate) {
        int from = toEnd ? this.A02 : this.A03;
        int to = toEnd ? this.A03 : this.A02;
        if (immediate) {
            this.A01.setTextColor(to);
            return;
        }
        // The animator is not stored; it runs to its end on its own.
        ValueAnimator animator = ValueAnimator.ofArgb(from, to).setDuration(this.A00);
        animator.addUpdateListener(a -> this.A01.setTextColor((int) a.getAnimatedValue()));
        animator.start();
    }
}
