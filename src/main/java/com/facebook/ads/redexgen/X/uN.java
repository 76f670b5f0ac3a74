/*
 * Stores the pieces it is built with in final fields. A07 attaches it to a layout at most once,
 * filling that layout, and calls the callback every time.
 */
package com.facebook.ads.redexgen.X;

import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The view the video layout _6f shows over itself when a close is asked for at the video's end
 * before its end screen (_6f.A1i), or when the host's extras ask for it (_6f.A1X): A07 lays it
 * over the layout and tells the callback uM. Written bare: what it shows, and what it does with
 * the player, the timer bar and the details panel it is built with, is not in the tree. Its two
 * constructors take the same pieces, with and without the timer bar.
 */
public final class uN extends FrameLayout {
    public final LA A00;
    public final Be A01;
    public final Am A02;
    public final to A03;
    public final r9 A04;
    public final uM A05;

    public uN(ur renderContext, LA adData, Be player, Am timerView, to detailsView, r9 listener, uM callback) {
        super(renderContext.A06());
        this.A00 = adData;
        this.A01 = player;
        this.A02 = timerView;
        this.A03 = detailsView;
        this.A04 = listener;
        this.A05 = callback;
    }

    public uN(ur renderContext, LA adData, Be player, r9 listener, uM callback, to detailsView) {
        // Passes null as the timer view, so A02 can be null.
        this(renderContext, adData, player, null, detailsView, listener, callback);
    }

    public final void A07(ViewGroup layout) {
        // A second call, or a call after the view was added elsewhere, adds nothing, which avoids
        // addView's IllegalStateException for a view that already has a parent.
        if (getParent() == null) {
            // -1 by -1 is MATCH_PARENT, so the view covers the whole layout.
            layout.addView(this, new ViewGroup.LayoutParams(-1, -1));
        }
        this.A05.A00();
    }
}
