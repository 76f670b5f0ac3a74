package io.privonor.wave;

import android.app.Activity;

public abstract class ActivityContext {
    public final Activity activity;
    public final boolean flag;

    public ActivityContext(Activity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    // the extra int argument is ignored
    public ActivityContext(Activity activity, boolean flag, int mask) {
        this(activity, flag);
    }
}
