/*
 * One static switch that ignores its Context and always returns false, so callers never see it on.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;

/**
 * A feature switch of the SDK (like mv's): whether the in-ad web view (F4) is built without the
 * activity. It is turned on by remote settings that are not in the tree, so it stays off.
 */
public final class mw {
    public static boolean A02(Context context) {
        return false;
    }
}
