/*
 * Runs as a no-argument callback that traces the creation of the given activity, tagging the entry
 * with its class's canonical name, then walks the tracker's listener list.
 */
package io.privonor.wave

import android.app.Activity
import kotlin.jvm.functions.Function0

class ActivityCreatedLogger(
    private val activity: Activity,
    private val callbacks: ActivityLifecycleTracker,
) : Function0<Unit> {

    override fun invoke() {
        // canonicalName is null for anonymous or local activity classes, so the logged name can be
        // null.
        Logger2.instance.trace(LogCategory.Activity,
            "Activity created",
            ActivityNameDestination.INSTANCE to activity.javaClass.canonicalName
        )
        // The listeners are only type-checked here; none of them is notified.
        callbacks.listeners.forEach { callback ->
            callback as ActivityCallbacks
        }
    }
}
