/*
 * Keeps the last mode in A01 and an optional window. Once a window is attached, every later A05
 * writes to its decor view instead of the ad's view, so attachWindow has to come first for the
 * window to be affected.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;
import android.view.Window;

/**
 * Sets the window mode (qN) of a full-screen ad: A05 applies a mode to the window it was given
 * (attachWindow), else to the ad's view; A03 gives the system bars back when the ad goes.
 */
public final class qO {
    public final View A00;
    public qN A01 = qN.A03;
    public Window A02;

    public qO(View view) {
        this.A00 = view;
    }

    /**
     * Writes qN.A03's zero, clearing whatever hiding an earlier A05 set.
     */
    public final void A03() {
        A05(qN.A03);
    }

    public final void A05(qN mode) {
        this.A01 = mode;
        View target = this.A02 == null ? this.A00 : this.A02.getDecorView();
        target.setSystemUiVisibility(mode.A00);
    }

    public final void attachWindow(Window window) {
        this.A02 = window;
    }
}
