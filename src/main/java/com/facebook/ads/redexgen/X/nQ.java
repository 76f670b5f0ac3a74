/*
 * Sets a click listener that calls dispatcher.A04(event, null) on each tap, replacing any listener
 * the view had.
 */
package com.facebook.ads.redexgen.X;

import android.view.View;

/**
 * Makes a full-screen ad's page report its taps: a tap on the view sends the event to the ad's
 * event dispatcher.
 */
public final class nQ {
    public static void A04(View view, nO dispatcher, nN event) {
        view.setOnClickListener(v -> dispatcher.A04(event, null));
    }
}
