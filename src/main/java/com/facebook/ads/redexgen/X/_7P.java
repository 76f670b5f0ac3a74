package com.facebook.ads.redexgen.X;

/**
 * The full-screen carousel's snap helper (_5o), on IY.
 */
public final class _7P extends IY {
}
