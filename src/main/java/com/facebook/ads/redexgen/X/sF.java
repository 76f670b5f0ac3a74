/*
 * A single method, so a lambda can implement it.
 */
package com.facebook.ads.redexgen.X;

/**
 * Told the seconds left of a full-screen ad's countdown at each tick (AHH).
 */
public interface sF {
    void AHH(int secondsLeft);
}
