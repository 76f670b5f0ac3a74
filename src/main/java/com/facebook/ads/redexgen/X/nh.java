package com.facebook.ads.redexgen.X;

/**
 * The view attributes a native ad was requested with; handed on to the ads of its carousel.
 */
public final class nh {
}
