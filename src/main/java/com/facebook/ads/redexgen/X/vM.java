/*
 * The _5y reference is stored but never read. run() returns at once, so posting this has no
 * effect.
 */
package com.facebook.ads.redexgen.X;

/**
 * A runnable the video view _5y keeps (A11, handed out by _5y.A0M); nothing in the tree posts it and
 * what it does is not in the tree, so it does nothing.
 */
public final class vM implements Runnable {
    public final _5y A00;

    public vM(_5y owner) {
        this.A00 = owner;
    }

    @Override
    public final void run() {
    }
}
