package io.privonor.wave

/**
 * The video parameters a VAST ad was prepared with; the ad keeps them for its screen. The show path
 * builds them from the video player settings (each flag falling back to the default settings), the
 * player kind and the playback timeout in milliseconds.
 */
class VastMediaInfo(
    @JvmField val adAllowed: Boolean,
    @JvmField val privacyConsent: Boolean,
    @JvmField val personalizedAds: Boolean,
    @JvmField val playerType: PlayerType,
    @JvmField val timeoutMillis: Long,
) {
    /** The first flag: the ad's video resources are fetched while the ad is prepared. */
    @JvmField val applyValidity: Boolean = adAllowed

    /** The second flag: a fetched video must hold a video track to count as available. */
    @JvmField val checkValidity: Boolean = privacyConsent
}
