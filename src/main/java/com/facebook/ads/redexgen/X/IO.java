/*
 * Always returns 0 for any context, without reading it.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;

/**
 * A device setting the click policy (adview/AdModeResolver ≡ oY) and the request parameters (HD)
 * read. Where it comes from is not in the tree: 0.
 */
public final class IO {
    public static int A00(Context context) {
        return 0;
    }
}
