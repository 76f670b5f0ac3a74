/*
 * Touch listener for a _65: on press it hands the touch's Y to _65.A02, and on release it calls
 * _65.A0h(owner, false) when _65.A00 returns a value below the release Y.
 */
package com.facebook.ads.redexgen.X;

import android.view.MotionEvent;
import android.view.View;

public final class _0S implements View.OnTouchListener {
    public final _65 A00;

    public _0S(_65 owner) {
        this.A00 = owner;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case 0:
                _65.A02(this.A00, motionEvent.getY());
                break;
            case 1:
                if (_65.A00(this.A00) < motionEvent.getY()) {
                    _65.A0h(this.A00, false);
                    break;
                }
                break;
        }
        // Returning true for every action consumes the gesture, so the up event still reaches this
        // listener after the down.
        return true;
    }
}
