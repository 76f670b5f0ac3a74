/*
 * Static getters that ignore their Context and return fixed values: a 10 s messenger wait, zero
 * retries, a 1 s retry delay, no package name and false for both flags. A00 is the only mutable
 * state. A09 sets it and nothing here clears it, so once set it stays true for the process.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;

/**
 * Settings of the SDK's remote ad service (gG, gI). They come from remote settings that are not in
 * the tree, so each stays at its default: no rebind retries, the older bind flags, no debug
 * broadcasts. The service app's package names are among the SDK's hidden strings, so A07 names
 * none.
 */
public final class my {
    // Set once the service has turned the SDK away (its answer 20).
    public static volatile boolean A00;

    // How long to wait for the service's messenger after binding, in ms.
    public static long A01(Context context) {
        // 10_000 ms is ten seconds.
        return 10_000L;
    }

    // How many times a failed bind is retried.
    public static int A02(Context context) {
        return 0;
    }

    // The delay before a bind is retried, in ms.
    public static long A03(Context context) {
        // 1_000 ms, one second between tries.
        return 1_000L;
    }

    // The package of the service app (its debug build's when alternate).
    public static String A07(boolean alternate) {
        return "";
    }

    public static void A09(Context context) {
        // A volatile write, so a bind on another thread sees the refusal at once; there is no
        // method that sets it back to false.
        A00 = true;
    }

    // Whether the SDK's debug broadcasts are on.
    public static boolean A0B(Context context) {
        return false;
    }

    // Whether the service is bound with the newer flags.
    public static boolean A0O(Context context) {
        return false;
    }
}
