/*
 * Click listener for an Aq owner. It reports nN.A0z, calls A4C and, when the owner's A02 exists,
 * applies full or zero volume according to A08. It finishes by calling the owner's A09.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

public final class dp implements View.OnClickListener {
    public final Aq A00;

    public dp(Aq owner) {
        this.A00 = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            if (oi.A02(this)) {
                return;
            }
            try {
                Aq.A01(this.A00).A04(nN.A0z, null);
                Aq.A00(this.A00).A0F().A4C();
                // The report and the A4C call above happen before this check, so they run even
                // when A02 is null. In that case A09 is not reached.
                if (Aq.A02(this.A00) == null) {
                    return;
                }
                // A08 true gives volume 1.0 and false gives 0.0; there is no level in between.
                if (Aq.A08(this.A00)) {
                    Aq.A02(this.A00).setVolume(1.0f);
                } else {
                    Aq.A02(this.A00).setVolume(0.0f);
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
