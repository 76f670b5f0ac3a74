/*
 * A mutable holder shared between callbacks; A00 starts false until it is set.
 */
package com.facebook.ads.redexgen.X;

/**
 * The shared state of one image load of vU: set once the layout its images wait for is built.
 */
public final class _1g {
    public boolean A00;
}
