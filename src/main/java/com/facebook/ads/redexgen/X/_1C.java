/*
 * Holds only its owner; each run calls the static _6C.A0c with that owner and true, so the
 * runnable carries no state of its own.
 */
package com.facebook.ads.redexgen.X;

/**
 * Posted by the full-screen video view _6C when its end card shows with a delay: when it runs, the
 * view's A0A (A1q) turns true.
 */
public final class _1C implements Runnable {
    public final _6C A00;

    public _1C(_6C owner) {
        this.A00 = owner;
    }

    @Override
    public final void run() {
        _6C.A0c(this.A00, true);
    }
}
