/*
 * Slides a view along Y with its ViewPropertyAnimator, cancelling any running slide first. An
 * animated hide starts from wherever the view is. An animated show first jumps to A01, so it
 * always enters from the same offset.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * A vertical slide of a view: shown, it moves from the offset A01 to A02 (its place) in A00 ms;
 * hidden, back out to A01.
 */
public final class Af {
    public final int A00;
    public final int A01;
    public final int A02;
    public final View A03;

    public Af(View view, int durationMs, int fromOffset, int toOffset) {
        this.A03 = view;
        this.A00 = durationMs;
        this.A01 = fromOffset;
        this.A02 = toOffset;
    }

    public final void A4b(boolean show, boolean immediate) {
        float target = show ? this.A02 : this.A01;
        this.A03.animate().cancel();
        if (immediate) {
            this.A03.setTranslationY(target);
            return;
        }
        if (show) {
            this.A03.setTranslationY(this.A01);
        }
        this.A03.animate().translationY(target).setDuration(this.A00).start();
    }
}
