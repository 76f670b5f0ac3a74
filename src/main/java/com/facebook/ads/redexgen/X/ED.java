/*
 * Declares the play, pause and state queries a carousel helper needs from a video card; the helper
 * Cc finds such cards with instanceof and routes them through A0j.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * A carousel card that plays a video (the helper _6r pauses it when it leaves the centre and plays
 * it there): A1o whether it can play, A1n whether it plays, A1l play, A1k pause. No card of the
 * tree is one.
 */
public abstract class ED extends RelativeLayout {
    public ED(Context context) {
        super(context);
    }

    public abstract void A1k();

    public abstract void A1l();

    public abstract boolean A1n();

    public abstract boolean A1o();
}
