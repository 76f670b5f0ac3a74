package io.privonor.wave

/**
 * The overlay image of a video ad: its ad unit, when it shows (ms), its effect, place, image,
 * where a tap leads, how long it stays and its title.
 */
data class OverlayConfig(
    @JvmField val adUnitId: ZoRequest,
    @JvmField val priority: Long,
    @JvmField val adFormat: AnimationType?,
    @JvmField val requestInfo: AdBundle2?,
    @JvmField val imageUrl: String?,
    @JvmField val forwardUrl: String?,
    @JvmField val timeRange: DurationRange?,
    @JvmField val metadata: String?,
)
