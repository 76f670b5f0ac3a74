/*
 * An optional tick callback: po calls AGc only when one is set through A0H, with the time capped
 * at the duration.
 */
package com.facebook.ads.redexgen.X;

/**
 * Told at each tick of a page timer (po): the milliseconds it has run.
 */
public interface pl {
    void AGc(long elapsedMs);
}
