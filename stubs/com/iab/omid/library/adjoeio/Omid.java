// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.Omid (IAB Open Measurement SDK, not served
// by a registry): activation flag only, no measurement service.
package com.iab.omid.library.adjoeio;

import android.content.Context;

public final class Omid {
    private static volatile boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        if (context == null) throw new IllegalArgumentException("Application Context cannot be null");
        active = true;
    }

    public static boolean isActive() {
        return active;
    }
}
