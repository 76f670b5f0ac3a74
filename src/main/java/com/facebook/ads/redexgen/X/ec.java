/*
 * ef.A0G returns A05 when starting the activity throws, and A00 otherwise.
 */
package com.facebook.ads.redexgen.X;

/**
 * The result of performing an ad action: A00 done, A05 cancelled (nothing opened), A08 nothing
 * to do.
 */
public enum ec {
    A00,
    A05,
    A08
}
