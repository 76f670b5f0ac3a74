/*
 * Reads the system display metrics once, at class load; pv and the views multiply dp and sp values
 * by the cached floats.
 */
package com.facebook.ads.redexgen.X;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Display density of the device: A02 the density, A03 the scaled (font) density, A04 the metrics.
 */
public final class px {
    /**
     * Must stay above A02 and A03: static fields initialize in text order, so an A04 placed later
     * would still be null when they read it.
     */
    public static final DisplayMetrics A04 = Resources.getSystem().getDisplayMetrics();
    public static final float A02 = A04.density;
    public static final float A03 = A04.scaledDensity;
}
