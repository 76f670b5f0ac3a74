/*
 * Owns one FrameLayout, created GONE and returned as is by getBrowserPeekView, so the view the
 * host adds is the one A0B and A0C act on; the constructor stores none of its other arguments.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The browser peek of the video view _5y (A0a: built when the ad asks for one, LA.A2E, with a click
 * action): a view the host adds, hidden until w8 shows it; A0C hides it again, A0B takes it away.
 * What it shows of the ad's page is not in the tree, so it is bare.
 */
public final class u6 {
    public final FrameLayout A00;

    public u6(Hi context, r9 listener, int height, ef clickAction, El ctaButton, Es ctaPanel) {
        this.A00 = new FrameLayout(context);
        this.A00.setVisibility(View.GONE);
    }

    public final View getBrowserPeekView() {
        return this.A00;
    }

    public final void A0B() {
        qc.A0K(this.A00);
    }

    public final void A0C() {
        // GONE, not INVISIBLE, so the hidden peek takes no space in its parent.
        this.A00.setVisibility(View.GONE);
    }

    // The host's new orientation: nothing in the tree says what the peek does with it.
    public final void A0D(int orientation) {
    }
}
