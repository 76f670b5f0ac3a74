/*
 * A00 records an error against its owner and logs it at error level, with the owner's toString as
 * the message. A02 is the check callers make before running the owner again. Keys are weak, so an
 * entry goes away once its owner is garbage collected. A null owner is logged but never recorded,
 * so A02 is false for null. A repeated failure replaces the stored error.
 */
package com.facebook.ads.redexgen.X;

import android.util.Log;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Crash guard around the SDK's listeners: a listener whose call threw is reported once and then
 * switched off (A02 answers true for it).
 */
public final class oi {
    public static final Map<Object, Throwable> A00 = Collections.synchronizedMap(new WeakHashMap<>());

    public static void A00(Throwable error, Object owner) {
        if (owner != null) {
            A00.put(owner, error);
        }
        Log.e(oi.class.getSimpleName(), String.valueOf(owner), error);
    }

    public static boolean A02(Object owner) {
        return owner != null && A00.containsKey(owner);
    }
}
