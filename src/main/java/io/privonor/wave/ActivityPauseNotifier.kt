/*
 * When invoked, logs the paused activity's class name, then notifies each listener registered on
 * the tracker with the same activity.
 */
package io.privonor.wave

import android.app.Activity

internal class ActivityPauseNotifier(
    private val activity: Activity,
    private val registry: ActivityLifecycleTracker
) : () -> Unit {
    override fun invoke() {
        // The canonical name is null for anonymous or local activity classes.
        val activityName = activity::class.java.canonicalName
        Logger2.instance.trace(
            LogCategory.Activity,
            "Activity paused",
            ActivityNameDestination.INSTANCE to activityName
        )

        registry.listeners.forEach { listener ->
            listener.onActivityPaused(activity)
        }
    }
}
