/*
 * Passes gc.A03 to the screen's A0D.AFv; a true oi.A02 for this listener drops the click, and a
 * Throwable goes to oi.A00 instead.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * FE's hide row: starts the hide flow.
 */
public final class sI implements View.OnClickListener {
    public final FE A00;

    public sI(FE screen) {
        this.A00 = screen;
    }

    @Override
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            this.A00.A0D.AFv(gc.A03);
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
