/*
 * Builds a new AppTracker from the registry's application on every call.
 */
package io.privonor.wave

object AppTrackerFactory : (() -> AppTracker) {
    override fun invoke(): AppTracker {
        val application = ServiceRegistry.getApplication()

        return AppTracker(application)
    }
}
