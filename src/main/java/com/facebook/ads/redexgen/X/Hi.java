package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The SDK's context: wraps the host's context and carries the SDK's per-ad services.
 */
public class Hi extends ContextWrapper {
    public Hi(Context base) {
        super(base);
    }
}
