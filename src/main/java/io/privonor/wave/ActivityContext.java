/*
 * Holds an Activity and an enabled flag, both final and set once at construction; the
 * three-argument form delegates to the two-argument one.
 */
package io.privonor.wave;

import android.app.Activity;

public abstract class ActivityContext {
    public final Activity activity;
    public final boolean enabled;

    public ActivityContext(Activity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    // the extra int argument is ignored
    public ActivityContext(Activity activity, boolean enabled, int mask) {
        this(activity, enabled);
    }
}
