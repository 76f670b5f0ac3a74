/*
 * Computes the contrast ratio of two colours from their relative luminance.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Color;

/**
 * Colour arithmetic of the panorama end card hI: the contrast ratio of two colours (WCAG, from
 * 1 to 21), by which it picks its button's text colour.
 */
public final class ColorUtil {
    public static double contrastRatio(int first, int second) {
        double a = Color.luminance(first) + 0.05d;
        double b = Color.luminance(second) + 0.05d;
        // Dividing the larger value by the smaller makes the order of the arguments irrelevant;
        // e.g. white (1.05) and black (0.05) give 21, and any colour against itself gives 1.
        return Math.max(a, b) / Math.min(a, b);
    }
}
