/*
 * Fades a view's alpha to 1 or 0 with its ViewPropertyAnimator. The target is 1 exactly when toEnd
 * equals A01.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * A fade of a view in A00 ms: to its end it is shown (A01) or faded out, back to its start the
 * other way round.
 */
public final class Ah implements ViewTransition {
    public final int A00;
    public final boolean A01;
    public final View A02;

    public Ah(View view, int durationMs, boolean shownAtEnd) {
        this.A02 = view;
        this.A00 = durationMs;
        this.A01 = shownAtEnd;
    }

    @Override
    public final void A4b(boolean toEnd, boolean immediate) {
        // Example: A01 false and toEnd true give 0, so the view fades out; toEnd false gives 1.
        float alpha = toEnd == this.A01 ? 1.0f : 0.0f;
        this.A02.animate().cancel();
        if (immediate) {
            this.A02.setAlpha(alpha);
            return;
        }
        this.A02.animate().alpha(alpha).setDuration(this.A00).start();
    }
}
