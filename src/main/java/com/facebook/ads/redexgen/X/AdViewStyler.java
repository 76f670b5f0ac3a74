/*
 * attach returns at once and reads none of its arguments, so any of them may be null.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * Attaches the ad view the panorama end card hI builds to its event dispatcher. What it reports
 * then is not in the tree (the event names are hidden), so nothing is attached here.
 */
public final class AdViewStyler {
    public static void attach(View view, nO dispatcher, AdEventType type) {
    }
}
