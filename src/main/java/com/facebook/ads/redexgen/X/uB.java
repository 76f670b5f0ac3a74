/*
 * Each frame passes the animated Float to uC's static A02, then invalidates. The cast throws
 * ClassCastException unless the animator yields Floats.
 */
package com.facebook.ads.redexgen.X;

import android.animation.ValueAnimator;

/**
 * Writes the animated progress of the dots indicator uC and redraws it.
 */
public final class uB implements ValueAnimator.AnimatorUpdateListener {
    public final uC A00;

    public uB(uC dotsIndicator) {
        this.A00 = dotsIndicator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        uC.A02(this.A00, (Float) animation.getAnimatedValue());
        this.A00.invalidate();
    }
}
