/*
 * Holds one _5y and on run calls _5y.A1T(owner, true); it does nothing else.
 */
package com.facebook.ads.redexgen.X;

/**
 * Posted by the video view _5y when its end card shows with a delay: when it runs, the view's A0H
 * (A1q) turns true, as _6C's _1C does.
 */
public final class uU implements Runnable {
    public final _5y A00;

    public uU(_5y owner) {
        this.A00 = owner;
    }

    @Override
    public final void run() {
        _5y.A1T(this.A00, true);
    }
}
