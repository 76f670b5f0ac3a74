/*
 * A Runnable wrapping one call, _6r.A02 on the helper given at construction, so that it can be
 * posted to a handler.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.adview._6r;

/**
 * The auto-scroll task of the carousel helper _6r: moves to the next card.
 */
public final class F3 implements Runnable {
    public final _6r A00;

    public F3(_6r helper) {
        this.A00 = helper;
    }

    @Override
    public final void run() {
        _6r.A02(this.A00);
    }
}
