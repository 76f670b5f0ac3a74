/*
 * A single-method interface, so a Kotlin lambda can serve as the report receiver.
 */
package io.bidmachine.rendering.model.engagedclick

/**
 * Receives the engaged clicks of one ad for tracking.
 */
internal fun interface EngagedClickTrackingObject {
    fun reportEngagedClick(report: EngagedClickReport)
}
