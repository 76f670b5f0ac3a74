package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * Sets the window mode (qN) of a full-screen ad on its view: A05 applies a mode, A03 gives the
 * system bars back when the ad goes.
 */
public final class qO {
    public final View A00;
    public qN A01 = qN.A03;

    public qO(View view) {
        this.A00 = view;
    }

    public final void A03() {
        A05(qN.A03);
    }

    public final void A05(qN mode) {
        this.A01 = mode;
        this.A00.setSystemUiVisibility(mode.A00);
    }
}
