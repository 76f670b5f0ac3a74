package com.facebook.ads.redexgen.X;

/**
 * The source of an SDK trace event (what Xg's trace callbacks receive).
 */
public interface Xh {
}
