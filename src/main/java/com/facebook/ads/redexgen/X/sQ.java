/*
 * Each instance is fixed to one step, A02, at construction, so a click always sends that same ge
 * to A0D.AG9; oi.A02 can drop the click, and errors go to oi.A00.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * A reason of FD: hands the chosen step to the screen's listener.
 */
public final class sQ implements View.OnClickListener {
    public final FD A00;
    public final sG A01;
    public final ge A02;

    public sQ(FD screen, sG optionView, ge option) {
        this.A00 = screen;
        this.A01 = optionView;
        this.A02 = option;
    }

    @Override
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            this.A00.A0D.AG9(this.A02);
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
