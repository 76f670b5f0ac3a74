/*
 * Same guard as the hide row, but sends gc.A05 to A0D.AFv; when oi.A02 is true nothing is sent,
 * and errors go to oi.A00.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * FE's report row: starts the report flow.
 */
public final class sJ implements View.OnClickListener {
    public final FE A00;

    public sJ(FE screen) {
        this.A00 = screen;
    }

    @Override
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            this.A00.A0D.AFv(gc.A05);
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
