/*
 * Builds an ActivityLogger around the lazily held activity lifecycle tracker.
 */
package io.privonor.wave

val SettingsFactory = {
    ActivityLogger(
        WaveContext.activityLifecycleTracker.value as ActivityLifecycleTracker
    )
}
