/*
 * Sends gc.A03 to A0D.AFv, the mode FD's and FE's hide options send too; oi.A02 can drop the click
 * and errors go to oi.A00.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * FC's hide option: starts the hide flow.
 */
public final class sW implements View.OnClickListener {
    public final FC A00;
    public final sG A01;

    public sW(FC screen, sG optionView) {
        this.A00 = screen;
        this.A01 = optionView;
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
