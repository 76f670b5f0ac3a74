/*
 * Thin wrappers over android.util.Log: A07 writes a debug entry, and A0A writes an error entry
 * with the throwable.
 */
package com.facebook.ads.redexgen.X;

import android.util.Log;

/**
 * Debug log of the SDK.
 */
public final class MV {
    public static void A07(String tag, String message) {
        Log.d(tag, message);
    }

    public static void A0A(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
