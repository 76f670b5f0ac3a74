/*
 * Each animator frame writes the value into the player's LayoutParams and then requests a layout,
 * so the new height is measured.
 */
package com.facebook.ads.redexgen.X;

import android.animation.ValueAnimator;

/**
 * Follows the height animation of _5y's player when its browser opens or closes (A15): each value
 * becomes the player's height.
 */
public final class vZ implements ValueAnimator.AnimatorUpdateListener {
    public final _5y A00;

    public vZ(_5y owner) {
        this.A00 = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Be player = _5y.A0L(this.A00);
        // The value is cast to Integer, so the animator must produce ints (ValueAnimator.ofInt); a
        // float animator would throw ClassCastException here.
        player.getLayoutParams().height = (Integer) animation.getAnimatedValue();
        player.requestLayout();
    }
}
