package io.privonor.wave

import android.app.Activity

/** Represents the action to be taken when an Activity is resumed. */
class ActivityResumedAction(
  private val activity: Activity,
  private val callbacks: ActivityLifecycleTracker,
) : () -> Unit {

  /** Logs the resumed Activity and notifies every registered listener. */
  override fun invoke() {
    // The canonical name is null for anonymous and local Activity classes, so the logged name can
    // be null.
    Logger.trace(
      category = LogCategory.Activity,
      message = "Activity resumed",
      ActivityNameDestination.INSTANCE to activity.javaClass.canonicalName,
    )
    // Every listener is called in list order on the calling thread, and a throwing listener stops
    // the ones after it.
    callbacks.listeners.forEach { it.onActivityResumed(activity) }
  }
}
