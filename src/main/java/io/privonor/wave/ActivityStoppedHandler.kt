/*
 * Handles an activity stop: clears the tracker's current activity if it is this one, logs a trace
 * with its canonical class name, then tells every tracker listener the app went to background.
 */
package io.privonor.wave

import android.app.Activity

/**
 * Invoked when an activity is stopped; updates the tracker state, notifies listeners, and logs it.
 */
class ActivityStoppedHandler(
    val activity: Activity,
    val owner: ActivityLifecycleTracker
) : (() -> Unit) {

    override fun invoke() {
        // Identity check, so a different activity that has already become current is left in
        // place.
        if (this.owner.currentActivity?.get() === this.activity) {
            this.owner.currentActivity = null
        }

        SdkLogger.instance.trace(
            LogCategory.Activity,
            "Activity stopped", Pair(
                ActivityNameDestination.INSTANCE,
                this@ActivityStoppedHandler.activity::class.java.getCanonicalName()
            )
        )

        for (listener in this.owner.listeners) {
            listener.onAppSentToBackground(this@ActivityStoppedHandler.activity)
        }
    }
}
