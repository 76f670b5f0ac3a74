/*
 * Creates a new EventTracker on each invocation and shares no instance between calls.
 */
package io.privonor.wave

object EventTrackerProvider : () -> Any {
    override fun invoke(): Any {
        return EventTracker()
    }
}
