package io.privonor.wave;

import android.app.Activity;

/**
 * Declares native methods implemented outside Java.
 */
public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    public final native byte[] c(String str);

    public final native void b(Activity activity);
}
