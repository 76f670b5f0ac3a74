/*
 * Each call builds a new ActivityLifecycleTracker around the application held by WaveContext.
 */
package io.privonor.wave

object AppContextFactory : () -> ActivityLifecycleTracker {
    override fun invoke() = ActivityLifecycleTracker(WaveContext.getApplication())
}
