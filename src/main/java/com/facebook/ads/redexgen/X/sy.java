/*
 * A04 is built with false, so an ss in this style shows no name label.
 */
package com.facebook.ads.redexgen.X;

/**
 * Fixed corner-banner styles: A04 the plain one.
 */
public final class sy {
    public static final su A04 = new su(false);
}
