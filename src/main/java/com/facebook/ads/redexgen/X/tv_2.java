/*
 * Installs a fresh LayoutTransition on A0N first, because a LayoutTransition animates only changes
 * made after it is set; then hides A09, A0R and A0Q with GONE, so they give up their space.
 */
package com.facebook.ads.redexgen.X;

import android.animation.LayoutTransition;
import android.view.View;

/**
 * Posted by _6p.A0u: a while after the panel came into view in portrait, it folds to its compact
 * form, the icon, title and body going (animated by the container's layout transition).
 */
public final class tv_2 implements Runnable {
    public final _6p A00;

    public tv_2(_6p panel) {
        this.A00 = panel;
    }

    @Override
    public final void run() {
        this.A00.A0N.setLayoutTransition(new LayoutTransition());
        ((to) this.A00).A09.setVisibility(View.GONE);
        this.A00.A0R.setVisibility(View.GONE);
        this.A00.A0Q.setVisibility(View.GONE);
    }
}
