/*
 * Holds VAST tracking data: raw tracking events with string offsets, and trackers keyed by a time
 * or a percentage offset.
 */
package io.adn.sdk.internal.domain.model.ad

/** A VAST progress tracker fired once playback passes [offsetMillis]. */
data class TimeOffsetTracker(val offsetMillis: Long, val url: String)

/** A VAST progress tracker fired once playback passes [percentage] of the video. */
data class PercentageOffsetTracker(val percentage: Int, val url: String)

/** A VAST tracking event of a linear creative; offset is "HH:MM:SS(.mmm)" or "NN%". */
data class VastTracking(val event: String, val url: String, val offset: String? = null)

/** The creative a VAST document gives; only linear (video) creatives are played. */
sealed interface VastCreative {
    /**
     * From a linear creative, only the media file URL and its tracking events are kept.
     */
    data class Linear(
        val mediaFileUrl: String,
        val tracking: List<VastTracking>,
    ) : VastCreative
}
