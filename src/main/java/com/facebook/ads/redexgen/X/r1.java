/*
 * The toolbar passes itself, so one listener can serve several toolbars and read
 * getToolbarActionMode at each tap.
 */
package com.facebook.ads.redexgen.X;

/**
 * Listener of a full-screen toolbar's action button (r2.setToolbarListener): told of each tap,
 * with the toolbar, whose action mode says what the tap asks for.
 */
public interface r1 {
    void ADh(r2 toolbar);
}
