/*
 * Only onActivityStarted acts: every activity start, including a switch between two activities of
 * the app, sets the current wall-clock time on foregroundEvents, while pause, resume and destroy
 * are ignored.
 */
package io.privonor.wave

import android.app.Activity

/**
 * The app-open detector's activity listener: an activity that starts opens the app, and the time
 * of that open goes to the lifecycle's foreground events (the app-open event tracker waits there).
 */
internal class AppOpenActivityListener(private val owner: WaveLifecycleState) : ActivityCallbacks {
    override fun onActivityStarted(activity: Activity) {
        owner.lifecycle.foregroundEvents.setValue(System.currentTimeMillis())
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
