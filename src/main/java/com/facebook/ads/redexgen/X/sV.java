/*
 * Calls A0D.A5d, as FD's close button does; a true oi.A02 drops the click, and anything thrown
 * goes to oi.A00.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * The close button of FC: closes the screen.
 */
public final class sV implements View.OnClickListener {
    public final FC A00;

    public sV(FC screen) {
        this.A00 = screen;
    }

    @Override
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            this.A00.A0D.A5d();
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
