package io.bidmachine.rendering.model.engagedclick

/**
 * Thresholds of the visual path: the least frame diff that counts, and how far it must exceed the
 * ambient baseline.
 */
internal data class VisualConfig(
    val diffThreshold: Double,
    val baselineMultiplier: Double,
)
