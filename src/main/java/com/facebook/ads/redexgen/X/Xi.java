package com.facebook.ads.redexgen.X;

/**
 * An SDK trace event (Xg.A06).
 */
public interface Xi {
}
