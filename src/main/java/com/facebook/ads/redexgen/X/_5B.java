/*
 * An ImageView that also serves as a player plugin. Each setImage builds a fresh Et for this view
 * and passes the url through A04().A07.
 */
package com.facebook.ads.redexgen.X;

import android.widget.ImageView;

/**
 * The poster image plugin of a video player (Be.A0g): setImage loads the ad unit's image url into
 * it (Et).
 */
public final class _5B extends ImageView implements e3 {
    public _5B(Hi context) {
        super(context);
    }

    // _5y's: what the flag chooses is not in the tree.
    public _5B(Hi context, boolean flag) {
        this(context);
    }

    public final void setImage(String url) {
        new Et(this, getContext()).A04().A07(url);
    }
}
