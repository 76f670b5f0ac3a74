/*
 * Click listener for an Ar owner, with the same sequence as the Aq one. It reports nN.A0z, calls
 * A4C, then sets A02's volume to 1.0 or 0.0 according to A08, and ends with A09.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

public final class dq implements View.OnClickListener {
    public final Ar A00;

    public dq(Ar owner) {
        this.A00 = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (oi.A02(this)) {
                return;
            }
            try {
                Ar.A01(this.A00).A04(nN.A0z, null);
                Ar.A00(this.A00).A0F().A4C();
                // When A02 is null the click still counts through the report and A4C above, but
                // the volume change and A09 are skipped.
                if (Ar.A02(this.A00) == null) {
                    return;
                }
                if (Ar.A08(this.A00)) {
                    Ar.A02(this.A00).setVolume(1.0f);
                } else {
                    Ar.A02(this.A00).setVolume(0.0f);
                }
                this.A00.A09();
            } catch (Throwable th) {
                oi.A00(th, this);
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }
}
