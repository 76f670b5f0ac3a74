package com.facebook.ads.redexgen.X;

/**
 * A video player event that the stand-alone player FI hands on to its activity (through _6u).
 */
public final class _5W extends mO {
}
