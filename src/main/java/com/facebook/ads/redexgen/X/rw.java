/*
 * On a tap it first asks oi.A02 whether to drop the click. Otherwise it tells FI's container to
 * close, and any Throwable on that path goes to oi.A00 instead of up into the view's click
 * handling.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * The tap on the close button of the stand-alone player FI: the container that started the
 * player is told to close it (ry.A00).
 */
public final class rw implements View.OnClickListener {
    public final FI A00;

    public rw(FI player) {
        this.A00 = player;
    }

    @Override
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            FI.A01(this.A00).A00();
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
