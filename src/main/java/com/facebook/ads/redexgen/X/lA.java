package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The SDK's application-level context: the host's context with the SDK's error logger (A08).
 */
public class lA extends ContextWrapper {
    public final le A00 = new le();

    public lA(Context base) {
        super(base);
    }

    public final le A08() {
        return this.A00;
    }
}
