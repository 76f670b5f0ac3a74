/*
 * Calls A0D.AAG, as FD's back arrow sP does; the click is ignored when oi.A02 is true, and errors
 * go to oi.A00.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * FC's back arrow: returns to the step before.
 */
public final class sZ implements View.OnClickListener {
    public final FC A00;

    public sZ(FC screen) {
        this.A00 = screen;
    }

    @Override
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            this.A00.A0D.AAG();
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
