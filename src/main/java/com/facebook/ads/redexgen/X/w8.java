/*
 * The peek is fetched from _5y when this runs, not when it is posted, so a peek removed in the
 * meantime (null) is skipped.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * Posted by _5y 5.9 s after it built its browser peek (A0a): the peek, if still there, shows.
 */
public final class w8 implements Runnable {
    public final _5y A00;

    public w8(_5y owner) {
        this.A00 = owner;
    }

    @Override
    public final void run() {
        u6 peek = _5y.A0I(this.A00);
        if (peek != null) {
            qc.A0P(peek.getBrowserPeekView(), View.VISIBLE);
        }
    }
}
