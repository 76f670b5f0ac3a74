/*
 * Exposes one shared instance whose two native methods do all the work: one turns a string into
 * bytes, and the other takes an Activity.
 */
package io.privonor.wave;

import android.app.Activity;

public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    public final native byte[] c(String str);

    public final native void b(Activity activity);

    /*
     * The native calls under the names their callers use.
     */
    public static final ActivityTracker instance = INSTANCE;

    public final byte[] decodeBytes(String str) {
        return c(str);
    }

    public final void track(Activity activity) {
        b(activity);
    }
}
