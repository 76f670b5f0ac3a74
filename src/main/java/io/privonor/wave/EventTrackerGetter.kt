/*
 * Holds no state; each call reads ServiceRegistry.eventTracker again.
 */
package io.privonor.wave

/**
 * Supplies the shared EventTracker from the registry's lazy value.
 */
internal object EventTrackerGetter : () -> EventTracker {
    override fun invoke(): EventTracker {
        return ServiceRegistry.eventTracker.value
    }
}
