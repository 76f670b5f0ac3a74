/*
 * Click listener for a _51 owner. It does nothing unless the owner's A02 is present. Otherwise it
 * reports nN.A1B through A01 when that is set, calls A43 on the A0F() object, and then branches on
 * the state of A03.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

public final class do_ implements View.OnClickListener {
    public final _51 A00;

    public do_(_51 owner) {
        this.A00 = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            // When oi.A02 accepts this listener, the click is ignored. Any throwable raised
            // further in is handed to oi.A00 instead of escaping.
            if (oi.A02(this)) {
                return;
            }
            try {
                if (_51.A02(this.A00) == null) {
                    return;
                }
                if (_51.A01(this.A00) != null) {
                    _51.A01(this.A00).A04(nN.A1B, null);
                }
                _51.A00(this.A00).A0F().A43();
                // States A07, A04, A05 and A06 all lead to A0f(e4.A05, 12) on A04. State A0A leads
                // to A0j(true, 8) on A05. Every other state does nothing here.
                switch (_51.A03(this.A00).getState()) {
                    case A07:
                    case A04:
                    case A05:
                    case A06:
                        _51.A04(this.A00).A0f(e4.A05, 12);
                        break;
                    case A0A:
                        _51.A05(this.A00).A0j(true, 8);
                        break;
                }
            } catch (Throwable th) {
                oi.A00(th, this);
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
