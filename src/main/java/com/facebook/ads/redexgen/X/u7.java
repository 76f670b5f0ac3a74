package com.facebook.ads.redexgen.X;

/**
 * Callback the host registers on a call-to-action button (El.A0H).
 */
public interface u7 {
}
