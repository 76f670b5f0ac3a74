/*
 * Builds an ActivityContext from an Activity and a flag, always passing 0 as the third argument.
 */
package io.privonor.wave;

import android.app.Activity;

public final class ActivityWrapper extends ActivityContext {
    public ActivityWrapper(Activity activity, boolean enabled) {
        super(activity, enabled, 0);
    }
}
