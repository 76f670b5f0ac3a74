/*
 * Each constant carries one height in dp, fixed at construction: 50, 100 and 120 for A05, A06 and
 * A07.
 */
package com.facebook.ads.redexgen.X;

/**
 * Height types of the native banner template; A07 is the tallest, which shows two body lines.
 */
public enum nl {
    A05(50),
    A06(100),
    A07(120);

    public final int A00;

    nl(int heightDp) {
        this.A00 = heightDp;
    }
}
