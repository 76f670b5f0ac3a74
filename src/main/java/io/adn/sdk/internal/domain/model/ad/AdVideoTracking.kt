/*
 * Groups video tracker lists: string lists for mute, unmute, pause and resume, plus time-offset
 * and percentage-offset progress trackers.
 */
package io.adn.sdk.internal.domain.model.ad

class AdVideoTracking(
    val mute: List<String>,
    val unMute: List<String>,
    val pause: List<String>,
    val resume: List<String>,
    val timeProgressTrackers: List<TimeOffsetTracker>,
    val percentageProgressTrackers: List<PercentageOffsetTracker>,
)
