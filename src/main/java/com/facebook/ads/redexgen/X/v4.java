/*
 * Touch listener that stores the Y of each press through ET.A01. On a release further down the
 * screen than that press, it calls ET.A0e with false. It always returns true, so it consumes the
 * whole gesture.
 */
package com.facebook.ads.redexgen.X;

import android.view.MotionEvent;
import android.view.View;

public final class v4 implements View.OnTouchListener {
    public final ET A00;

    public v4(final ET host) {
        this.A00 = host;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ET.A01(this.A00, event.getY());
                break;
            case MotionEvent.ACTION_UP:
                if (ET.A00(this.A00) < event.getY()) {
                    ET.A0e(this.A00, false);
                }
                break;
        }
        return true;
    }
}
