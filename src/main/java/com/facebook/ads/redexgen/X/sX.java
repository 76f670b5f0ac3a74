/*
 * Sends gc.A05 to A0D.AFv, matching FD's and FE's report options; nothing is sent when oi.A02 is
 * true, and any Throwable is passed to oi.A00.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * FC's report option: starts the report flow.
 */
public final class sX implements View.OnClickListener {
    public final FC A00;
    public final sG A01;

    public sX(FC screen, sG optionView) {
        this.A00 = screen;
        this.A01 = optionView;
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
