/*
 * Turns a flat list of VAST tracking events into AdVideoTracking. Simple events are matched by
 * exact name. Progress events that have an offset are split into time trackers and percentage
 * trackers, and any entry whose offset does not parse is dropped.
 */
package io.adn.sdk.internal.data.mapper

import io.adn.sdk.internal.domain.model.ad.AdVideoTracking
import io.adn.sdk.internal.domain.model.ad.PercentageOffsetTracker
import io.adn.sdk.internal.domain.model.ad.TimeOffsetTracker
import io.adn.sdk.internal.domain.model.ad.VastTracking

/** Groups VAST tracking events by what the player reports. */
internal fun mapToAdVideoTracking(tracking: List<VastTracking>): AdVideoTracking {
    fun urls(event: String) = tracking.filter { it.event == event }.map { it.url }
    // Progress entries without an offset are dropped here, which is what makes the later !! safe.
    // A percentage must be a whole number: "25%" gives 25, while "12.5%" fails toIntOrNull and is
    // skipped.
    val progress = tracking.filter { it.event == "progress" && it.offset != null }
    return AdVideoTracking(
        mute = urls("mute"),
        unMute = urls("unmute"),
        pause = urls("pause"),
        resume = urls("resume"),
        timeProgressTrackers = progress.filterNot { it.offset!!.endsWith("%") }.mapNotNull { tracker ->
            parseTimeOffset(tracker.offset!!)?.let { TimeOffsetTracker(it, tracker.url) }
        },
        percentageProgressTrackers = progress.filter { it.offset!!.endsWith("%") }.mapNotNull { tracker ->
            tracker.offset!!.removeSuffix("%").toIntOrNull()?.let { PercentageOffsetTracker(it, tracker.url) }
        },
    )
}

/**
 * Reads HH:MM:SS with fractional seconds into milliseconds. For example, "00:01:30.5" gives
 * (0*3600 + 1*60)*1000 + 30500 = 90500. Anything without exactly three parts gives null.
 */
private fun parseTimeOffset(offset: String): Long? {
    val parts = offset.split(":")
    if (parts.size != 3) return null
    val hours = parts[0].toLongOrNull() ?: return null
    val minutes = parts[1].toLongOrNull() ?: return null
    val seconds = parts[2].toDoubleOrNull() ?: return null
    return (hours * 3600 + minutes * 60) * 1000 + (seconds * 1000).toLong()
}
