/*
 * Runs when an activity starts: it makes that activity the tracker's current one, logs its class
 * name at trace level, then notifies each registered listener in turn.
 */
package io.privonor.wave

import android.app.Activity
import java.lang.ref.WeakReference

/** Tracks the current activity and invokes the configured activity callbacks. */
internal class ActivityStartedHandler(
    val activity: android.app.Activity,
    val holder: ActivityLifecycleTracker,
) : () -> Unit {

    override fun invoke() {
        // The weak reference keeps the tracker from holding the activity in memory after it is
        // gone.
        holder.currentActivity = WeakReference(activity)
        Logger2.instance.trace(
            LogCategory.Activity,
            "Activity started",
            ActivityNameDestination.INSTANCE to activity.javaClass.canonicalName,
        )

        val listeners = holder.listeners
        for (listener in listeners) {
            listener.onActivityStarted(activity)
        }
    }
}
