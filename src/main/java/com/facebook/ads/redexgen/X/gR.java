package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.os.Bundle;

/**
 * The data the remote service client (gI) says hello with. Its keys are among the SDK's hidden
 * strings, so the bundle carries none.
 */
public final class gR {
    public static Bundle A00(Context context) {
        return new Bundle();
    }
}
