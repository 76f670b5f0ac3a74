/*
 * Logs that an activity was destroyed, tagged with its canonical class name, then passes that
 * activity to each listener in the tracker's list in list order.
 */
package io.privonor.wave

import android.app.Activity
import kotlin.jvm.functions.Function0

internal class ActivityDestroyedEvent(
    private val activity: Activity,
    private val tracker: ActivityLifecycleTracker
) : Function0<Unit> {

    override fun invoke() {
        Logger2.instance.trace(LogCategory.Activity, "Activity destroyed", ActivityNameDestination.INSTANCE to activity.javaClass.canonicalName)
        tracker.listeners.forEach { it.onActivityDestroyed(activity) }
    }
}
