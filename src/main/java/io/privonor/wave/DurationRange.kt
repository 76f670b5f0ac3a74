package io.privonor.wave

/**
 * The shortest and longest time, in seconds, an element of the ad UI stays shown.
 */
data class DurationRange(
    @JvmField val maxDuration: Int?,
    @JvmField val minDuration: Int?,
)
