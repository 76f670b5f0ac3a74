package io.privonor.wave

/**
 * What the VAST chain (wrappers and the InLine ad) gives for one linear video ad. Tracking, impression
 * and error URLs of every wrapper walked are merged with the InLine ones.
 */
class VastAdData(
    @JvmField val mediaFileUrl: String,
    @JvmField val mediaFileType: String,
    @JvmField val durationMillis: Long,
    @JvmField val clickThrough: String?,
    @JvmField val impressions: List<String>,
    @JvmField val trackingMap: Map<String, List<String>>,
    @JvmField val errorUrls: Set<String>,
)
