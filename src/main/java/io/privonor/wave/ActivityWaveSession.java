/*
 * Creates an ActivityContext for the given Activity, always passing the fixed arguments false and
 * 0.
 */
package io.privonor.wave;

import android.app.Activity;

public final class ActivityWaveSession extends ActivityContext {
    public ActivityWaveSession(Activity activity) {
        super(activity, false, 0);
    }
}
