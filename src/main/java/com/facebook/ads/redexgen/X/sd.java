/*
 * Only the context reaches FrameLayout; no other argument is stored, and A04 and A05 have empty
 * bodies, so any order or repetition of calls changes nothing.
 */
package com.facebook.ads.redexgen.X;

import android.widget.FrameLayout;

/**
 * The corner view that the HTML/playable container FM puts at its foot for an ad without reward
 * (the rewarded one gets the corner banner ss instead); FM pauses (A05) and releases (A04) it.
 * Its content and its third argument (FM passes none) are not in the tree: it stays empty.
 */
public final class sd extends FrameLayout {
    public sd(Hi context, LA adData, Object unused, r9 listener) {
        super(context);
    }

    public final void A04() {
    }

    public final void A05() {
    }
}
