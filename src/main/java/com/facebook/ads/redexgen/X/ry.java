/*
 * One call with no data and no result: how the player closes is up to the implementer.
 */
package com.facebook.ads.redexgen.X;

/**
 * The container that starts a stand-alone video player (FI): FI keeps it and hands it out (FI.A01).
 * The activity implements it; A00 closes the player (its close button's tap, rw).
 */
public interface ry {
    void A00();
}
