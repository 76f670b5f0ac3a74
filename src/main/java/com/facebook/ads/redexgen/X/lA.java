/*
 * It passes the base context to Hh and adds nothing of its own.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;

/**
 * The SDK's application-level context.
 */
public class lA extends Hh {
    public lA(Context base) {
        super(base);
    }
}
