/*
 * Fg.fadeOutAndDismiss attaches this to its 200 ms alpha fade, and only the end of that fade acts:
 * the view is passed to qc.A0I and the activity from jY.A05() is finished.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;
import android.view.animation.Animation;

/**
 * The end of Fg's fade-out (fadeOutAndDismiss): the faded view is hidden and the activity closed.
 */
public final class FadeOutListener implements Animation.AnimationListener {
    public final Fg A00;
    public final View A01;
    public final jY A02;

    public FadeOutListener(Fg host, View view, jY activity) {
        this.A00 = host;
        this.A01 = view;
        this.A02 = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        qc.A0I(this.A01);
        // Finishing only here keeps the activity open for the whole fade; A02 is the host given to
        // fadeOutAndDismiss.
        this.A02.A05().finish();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
