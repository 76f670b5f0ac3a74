/*
 * Logs an activity's class name at trace level and passes the activity to a shared tracker. Any
 * throwable from either step is logged as an error, so it never reaches the caller.
 */
package io.privonor.wave;

import android.app.Activity;

import kotlin.Pair;

public final class ActivityLogger {
    public boolean loggedIn;
    public final ActivityLifecycleTracker logger;

    public ActivityLogger(ActivityLifecycleTracker activityLifecycleTracker) {
        this.logger = activityLifecycleTracker;
    }

    public static void logActivity(Activity activity) {
        try {
            String canonicalName = activity.getClass().getCanonicalName();
            // The canonical name is null for anonymous and local classes, so the simple name is
            // used in that case.
            Logger2.INSTANCE.trace(LogCategory.Logger, "Logging Activity", new Pair(ActivityNameDestination.INSTANCE, canonicalName == null ? activity.getClass().getSimpleName() : canonicalName));
            ActivityTracker.INSTANCE.track(activity);
        } catch (Throwable th) {
            String canonicalName = activity.getClass().getCanonicalName();
            Logger2.INSTANCE.error(LogCategory.Logger, "Failure trying to log Activity", th, new Pair(ActivityNameDestination.INSTANCE, canonicalName == null ? activity.getClass().getSimpleName() : canonicalName));
        }
    }
}
