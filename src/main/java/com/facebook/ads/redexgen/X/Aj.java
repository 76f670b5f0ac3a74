/*
 * Sets a view's background to one of two drawables. Animated, it installs a TransitionDrawable
 * holding both and cross-fades over A00 ms; immediate sets the target drawable directly.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

/**
 * A background transition of a view from the drawable A02 to A03 in A00 ms (a cross-fade).
 */
public final class Aj implements ViewTransition {
    public final int A00;
    public final View A01;
    public final Drawable A02;
    public final Drawable A03;

    public Aj(View view, int durationMs, Drawable start, Drawable end) {
        this.A01 = view;
        this.A00 = durationMs;
        this.A02 = start;
        this.A03 = end;
    }

    @Override
    public final void A4b(boolean toEnd, boolean immediate) {
        if (immediate) {
            this.A01.setBackground(toEnd ? this.A03 : this.A02);
            return;
        }
        // A TransitionDrawable fades from layer 0 to layer 1, so the array order picks the
        // direction: toEnd false lists A03 first.
        TransitionDrawable transition = new TransitionDrawable(
                toEnd ? new Drawable[]{this.A02, this.A03} : new Drawable[]{this.A03, this.A02});
        this.A01.setBackground(transition);
        transition.startTransition(this.A00);
    }
}
