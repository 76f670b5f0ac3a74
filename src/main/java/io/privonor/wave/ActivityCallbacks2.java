package io.privonor.wave;

import android.app.Activity;

/**
 * Only an activity's start is acted on; the other lifecycle callbacks are left empty.
 */
public final class ActivityCallbacks2 implements ActivityCallbacks {
  public final ActivityLogger owner;

  public ActivityCallbacks2(ActivityLogger activityLogger) {
    this.owner = activityLogger;
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
  }

  @Override
  public final void onActivityResumed(Activity activity) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    // Null check on the owner: a null owner throws here rather than the log call going ahead.
    this.owner.getClass();
    ActivityLogger.logActivity(activity);
  }

  @Override
  public final void onActivityPaused(Activity activity) {
  }
}
