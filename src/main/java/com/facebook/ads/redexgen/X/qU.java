/*
 * The constructor only hands the context to FrameLayout; the ad data is not kept, so the overlay
 * has no children and draws nothing of its own.
 */
package com.facebook.ads.redexgen.X;

import android.widget.FrameLayout;

/**
 * The overlay that the HTML/playable container FM lays over the whole screen when its page is
 * shown (if its options ask, fb.A0Z) and takes down after fb.A0D milliseconds. What it shows is
 * not in the tree: it stays empty.
 */
public final class qU extends FrameLayout {
    public qU(Hi context, LA adData) {
        super(context);
    }
}
