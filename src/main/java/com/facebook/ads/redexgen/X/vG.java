/*
 * Same guard-and-forward shape as vF, but it calls qL.A01 on the listener instead of A00.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * The tap on the skip button of the reward video view ES: it tells the view's listener (qL.A01()).
 */
public final class vG implements View.OnClickListener {
    public final ES A00;

    public vG(ES view) {
        this.A00 = view;
    }

    @Override
    public final void onClick(View view) {
        if (oi.A02(this)) {
            return;
        }
        try {
            // The listener is looked up at tap time, so one cleared on ES before the tap leaves
            // the skip unreported.
            qL listener = ES.A04(this.A00);
            if (listener != null) {
                listener.A01();
            }
        } catch (Throwable th) {
            oi.A00(th, this);
        }
    }
}
