package com.facebook.ads.redexgen.X;

import android.content.Context;

/**
 * The SDK's per-ad context, built on the application-level context lA.
 */
public class Hi extends lA {
    public Hi(Context base) {
        super(base);
    }
}
