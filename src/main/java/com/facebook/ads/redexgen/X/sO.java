/*
 * Calls A0D.ABX, matching FE's and FC's ad-choices rows; a true oi.A02 drops the click, and any
 * Throwable from the call goes to oi.A00.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * FD's AdChoices option: opens the AdChoices page.
 */
public final class sO implements View.OnClickListener {
    public final FD A00;
    public final sG A01;

    public sO(FD screen, sG optionView) {
        this.A00 = screen;
        this.A01 = optionView;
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
