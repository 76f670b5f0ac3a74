/*
 * Every tap builds a fresh uv on the same layout and passes it the tapped view. Nothing is kept
 * between taps, and uv's checks apply unchanged.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * The player tap of the video layout _6f when its click handling takes plain taps (with the
 * remote switch mv.A1L the layout installs uv instead): it does what uv does, as _6h's two taps
 * (its own and ul) perform the call to action from the same origin.
 */
public final class uu implements View.OnClickListener {
    public final _6f A00;

    public uu(_6f layout) {
        this.A00 = layout;
    }

    @Override
    public final void onClick(View view) {
        new uv(this.A00).onClick(view);
    }
}
