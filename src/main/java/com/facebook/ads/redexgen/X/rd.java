/*
 * Each tap calls A0E with null on the container's A08, which is read at tap time, so A08 must be
 * set before the first tap.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * The tap on the HTML/playable container FM's call-to-action button: it performs the button's
 * call to action (El.A0E). The origin the SDK named the tap with is not in the tree: none.
 */
public final class rd implements View.OnClickListener {
    public final FM A00;

    public rd(FM container) {
        this.A00 = container;
    }

    @Override
    public final void onClick(View view) {
        this.A00.A08.A0E(null);
    }
}
