package com.facebook.ads.redexgen.X;

/**
 * How a host places the end card of hR (hR.A03): A04 above its details panel, A03 instead of it,
 * inset on every side. Only these two are in the tree.
 */
public enum hS {
    A03,
    A04
}
