/*
 * An immutable pair of ints set once by the constructor; A02 returns the first and A03 the second.
 */
package com.facebook.ads.redexgen.X;

/**
 * A pair of counters kept by adview.CounterFile.
 */
public final class mZ {
    public final int A00;
    public final int A01;

    public mZ(int first, int second) {
        this.A00 = first;
        this.A01 = second;
    }

    public final int A02() {
        return this.A00;
    }

    public final int A03() {
        return this.A01;
    }
}
