/*
 * Writes each entry to the Android log at the level matching the call (debug, error or info) and
 * keeps the last entry in a public field.
 */
package com.facebook.ads.redexgen.X;

import android.util.Log;

/**
 * Error and event logger of the SDK (reached through lA.A08()): ABz logs an error with its code,
 * AC0 an event, AAh a debug line. The last entry logged stays readable in A00.
 */
public final class le {
    public lg A00;

    public final void AAh(String message) {
        Log.d(le.class.getSimpleName(), message);
    }

    public final void ABz(String tag, int code, lg entry) {
        this.A00 = entry;
        // The entry must not be null, since its A00 is read. A message entry has a null A00, which
        // Log.e accepts, so no stack trace is printed.
        Log.e(tag, code + " " + entry, entry.A00);
    }

    public final void AC0(String tag, int code, lg entry) {
        this.A00 = entry;
        Log.i(tag, code + " " + entry);
    }
}
