/*
 * c2 calls A03 from its main-looper check, then stops checking.
 */
package com.facebook.ads.redexgen.X;

/**
 * What an ad does once its view has been seen long enough to count: A03 reports the impression.
 */
public abstract class c3 {
    public abstract void A03();
}
