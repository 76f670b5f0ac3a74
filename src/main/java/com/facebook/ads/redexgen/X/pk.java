/*
 * Single-method callback; po calls AHJ once, when its time runs out, right after the last tick is
 * reported.
 */
package com.facebook.ads.redexgen.X;

/**
 * Told when a page timer (po) runs out.
 */
public interface pk {
    void AHJ();
}
