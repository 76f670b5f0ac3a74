/*
 * Calls A0D.ABX with no argument; the click is skipped when oi.A02 returns true for this listener,
 * and anything thrown goes to oi.A00.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * FE's AdChoices row: opens the AdChoices page.
 */
public final class sK implements View.OnClickListener {
    public final FE A00;

    public sK(FE screen) {
        this.A00 = screen;
    }

    @Override
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            this.A00.A0D.ABX();
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
