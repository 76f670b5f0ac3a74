/*
 * Holds one int from the constructor unchanged; A06 returns it, so the value is fixed for the
 * object's life.
 */
package com.facebook.ads.redexgen.X;

/**
 * The placement definition that came with an ad response; A06 is its minimum viewability
 * interval in milliseconds.
 */
public final class lz {
    public final int A00;

    public lz(int interval) {
        this.A00 = interval;
    }

    public final int A06() {
        return this.A00;
    }
}
