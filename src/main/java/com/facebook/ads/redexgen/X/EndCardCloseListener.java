/*
 * On a tap, fetches the end card's context through ub.getContext and calls ABl on its A0F() log,
 * with the whole handler guarded by oi.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * The close button of the end card ub: logs the close in the context's event log. (The name of
 * the close event the card's activity is also sent is hidden with the SDK's strings; v3, whose
 * close button does the same, decodes it from an empty table. None is sent here.)
 */
public final class EndCardCloseListener implements View.OnClickListener {
    public final ub A00;

    public EndCardCloseListener(ub endCard) {
        this.A00 = endCard;
    }

    @Override
    public final void onClick(View view) {
        // When oi.A02 reports true for this listener, the tap is dropped before anything is
        // logged.
        if (oi.A02(this)) {
            return;
        }
        try {
            ub.getContext(this.A00).A0F().ABl();
        } catch (Throwable th) {
            // Any throwable, errors included, goes to oi.A00 together with this listener instead
            // of leaving onClick.
            oi.A00(th, this);
        }
    }
}
