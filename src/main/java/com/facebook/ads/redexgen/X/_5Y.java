/*
 * Both values are final and public, set once by the constructor in argument order: the first into
 * A00, the second into A01.
 */
package com.facebook.ads.redexgen.X;

/**
 * A video player event the template layouts receive (un.A1Y); built with two values.
 */
public final class _5Y extends mO {
    public final int A00;
    public final int A01;

    public _5Y(int first, int second) {
        this.A00 = first;
        this.A01 = second;
    }
}
