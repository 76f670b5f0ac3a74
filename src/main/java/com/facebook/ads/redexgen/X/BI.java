package com.facebook.ads.redexgen.X;

/**
 * The video player activity was paused (FI.AGF).
 */
public final class BI extends mO {
}
