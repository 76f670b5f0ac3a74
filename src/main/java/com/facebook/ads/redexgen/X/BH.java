package com.facebook.ads.redexgen.X;

/**
 * The video player activity was resumed (FI.AGp).
 */
public final class BH extends mO {
}
