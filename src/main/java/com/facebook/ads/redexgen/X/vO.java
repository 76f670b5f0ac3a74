/*
 * Three plain constants with no fields or methods; their ordinals run 0 to 2 in this order.
 */
package com.facebook.ads.redexgen.X;

/**
 * How vU lays out its two images: A04 stacked (wide images), A05 none, A06 side by side (tall
 * images).
 */
public enum vO {
    A04,
    A05,
    A06
}
