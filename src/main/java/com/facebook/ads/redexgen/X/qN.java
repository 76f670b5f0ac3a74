/*
 * Each constant holds the flags that qO.A05 passes to View.setSystemUiVisibility; A03's zero
 * clears every such flag.
 */
package com.facebook.ads.redexgen.X;

/**
 * The window mode of a full-screen ad (qO.A05): A03 leaves the system bars as they are, A04 hides
 * them (immersive).
 */
public enum qN {
    A03(0),
    A04(5894);

    public final int A00;

    qN(int systemUiVisibility) {
        this.A00 = systemUiVisibility;
    }
}
