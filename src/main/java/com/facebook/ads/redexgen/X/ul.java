/*
 * Each tap first asks oi.A02 whether this listener is blocked and returns if so; otherwise the
 * layout's CTA button acts, and anything thrown goes to oi.A00 instead of the view.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * The content tap of the template layout _6h when a remote switch gives it a separate handler
 * (mv.A1J): it performs the call to action from the origin _6h's own tap names.
 */
public final class ul implements View.OnClickListener {
    public final _6h A00;

    public ul(_6h layout) {
        this.A00 = layout;
    }

    @Override
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            this.A00.getCtaButton().A0E(_6h.A01(0, 5, 20));
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
