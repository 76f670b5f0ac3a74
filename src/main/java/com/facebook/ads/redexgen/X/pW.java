/*
 * A04 logs the event at debug level under this class's simple name; the context is not read.
 */
package com.facebook.ads.redexgen.X;

import android.util.Log;

/**
 * Debug notes of the SDK: A04 writes an event name to the log.
 */
public final class pW {
    public static void A04(Hi context, String event) {
        Log.d(pW.class.getSimpleName(), event);
    }
}
