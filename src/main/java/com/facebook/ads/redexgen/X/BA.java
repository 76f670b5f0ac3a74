/*
 * Immutable event with two millisecond positions set once by the constructor: A00 where playback
 * started, A01 where it got to.
 */
package com.facebook.ads.redexgen.X;

/**
 * The stand-alone video player was closed (FI.onDestroy): the position it started from and the
 * position it had reached, in milliseconds.
 */
public final class BA extends mO {
    public final int A00;
    public final int A01;

    public BA(int startPositionMs, int positionMs) {
        this.A00 = startPositionMs;
        this.A01 = positionMs;
    }
}
