/*
 * Binds an Activity to an ad controller and a callbacks object, passing the view-tracking flag and
 * 0 to the parent ActivityContext.
 */
package io.privonor.wave;

import android.app.Activity;

public final class ActivityAdHost extends ActivityContext {
    public final TimedEntry adController;
    public final BannerRequest callbacks;

    public ActivityAdHost(Activity activity, TimedEntry adController, BannerRequest callbacks, boolean viewTracking) {
        super(activity, viewTracking, 0);
        this.adController = adController;
        this.callbacks = callbacks;
    }
}
