/*
 * Keeps two static volatile fields as a pair. A06 overwrites both, and A05 clears both to null.
 * Neither method reads its Context.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;

/**
 * What the SDK's remote ad service last handed over (gG.A04): its payload and the extra value
 * that came with it. A05 forgets them when the service can't be had.
 */
public final class m7 {
    public static volatile String A00;
    public static volatile String A01;

    public static void A05(Context context) {
        A00 = null;
        A01 = null;
    }

    public static void A06(Context context, String payload, String extra) {
        A00 = payload;
        A01 = extra;
    }
}
