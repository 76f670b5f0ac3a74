package io.privonor.wave

/**
 * What the VAST chain (wrappers and the InLine ad) gives for one linear video ad. Tracking, impression,
 * click tracking and error URLs of every wrapper walked are merged with the InLine ones.
 */
class VastAdData(
    @JvmField val mediaFileUrl: String,
    @JvmField val mediaFileType: String,
    @JvmField val durationMillis: Long,
    @JvmField val clickThrough: String?,
    @JvmField val impressions: Set<String>,
    @JvmField val trackingMap: Map<TrackingEventType, Set<String>>,
    @JvmField val errorUrls: Set<String>,
    @JvmField val clicks: Clicks,
    @JvmField val adServingId: String?,
    /** Each UniversalAdId of the chain's creatives as its idRegistry and its value. */
    @JvmField val universalAdIds: List<Pair<String, String>>,
    /** The portrait and the landscape companion, either may be missing. */
    @JvmField val optionPair: ListenerPair<BaseOption?, BaseOption?> = ListenerPair(null, null),
    /** The portrait and the landscape video resource, either may be missing; released with the ad. */
    @JvmField val frameworkDataPair: ListenerPair<VideoResource?, VideoResource?> = ListenerPair(null, null),
    /** The AdVerifications of the chain, for the ad's OM session. */
    @JvmField val verifications: List<VerificationScript> = emptyList(),
) {
    /** The video's click URLs: [secondary] are the ClickTracking URLs fired on a click. */
    class Clicks(@JvmField val primary: String?, @JvmField val secondary: Set<String>)
}
