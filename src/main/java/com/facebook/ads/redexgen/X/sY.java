/*
 * Calls A0D.ABX, as FD's and FE's ad-choices options do; oi.A02 returning true drops the click,
 * and a thrown error is handed to oi.A00.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * FC's AdChoices option: opens the AdChoices page.
 */
public final class sY implements View.OnClickListener {
    public final FC A00;
    public final sG A01;

    public sY(FC screen, sG optionView) {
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
