/*
 * A click listener that keeps the _5o it was built with and calls that object's A0i on every
 * click; the tapped view itself is ignored.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * A tap on the full-screen carousel's toolbar (where LA.A3R says so) takes its action (A0i), as
 * the toolbar's action button does in mode 8.
 */
public final class of implements View.OnClickListener {
    public final _5o A00;

    public of(_5o host) {
        this.A00 = host;
    }

    @Override
    public final void onClick(View view) {
        this.A00.A0i();
    }
}
