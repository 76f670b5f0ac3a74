/*
 * Each callback receives the Lh it concerns, so one listener can serve several ads.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of a native ad container: loaded (AG0), failed (AG3), clicked (AFz), impression (AG1).
 */
public interface f2 {
    void AG0(Lh ad);

    void AG3(Lh ad, nt error);

    void AFz(Lh ad);

    void AG1(Lh ad);
}
