/*
 * Immutable value: the spacing is fixed at construction, and getChildSpacing returns A00
 * unchanged.
 */
package com.facebook.ads.redexgen.X;

/**
 * Layout settings of the native ads' horizontal scroll: the space between two items in pixels.
 */
public final class _3U {
    public final int A00;

    public _3U(int childSpacing) {
        this.A00 = childSpacing;
    }

    public final int getChildSpacing() {
        return this.A00;
    }
}
