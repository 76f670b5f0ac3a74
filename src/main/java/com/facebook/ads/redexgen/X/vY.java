/*
 * This class only stores its two constructor values. No AnimatorListenerAdapter callback is
 * overridden, so the base's empty bodies run at start, end or cancel.
 */
package com.facebook.ads.redexgen.X;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of _5y's browser animation (A15) with the state it goes to. What it does at the
 * animation's ends is not in the tree, so it does nothing.
 */
public final class vY extends AnimatorListenerAdapter {
    public final _5y A00;
    public final boolean A01;

    public vY(_5y owner, boolean fullscreen) {
        this.A00 = owner;
        this.A01 = fullscreen;
    }
}
