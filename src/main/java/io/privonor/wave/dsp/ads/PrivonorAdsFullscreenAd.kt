package io.privonor.wave.dsp.ads

import io.privonor.wave.AdIdType
import io.privonor.wave.LogCategory
import io.privonor.wave.Logger
import io.privonor.wave.PlacementType
import io.privonor.wave.ServiceLocator
import io.privonor.wave.TimedEntry
import io.privonor.wave.ad.AdType

/**
 * A fullscreen ad.
 *
 * This is a base class for all the full screen ads provided by Privonor Ads SDK.
 *
 * @property id A unique identifier for a fullscreen ad instance.
 * @property placementId The placement id for which the ad was loaded.
 * @property adToken The ad token for which the ad was loaded.
 */
public abstract class PrivonorAdsFullscreenAd(
    public val id: String,
    public val placementId: String,
    public val adToken: String,
) {
    /**
     * Indicates whether the ad is currently available for display.
     *
     * Returns `true` if an ad has been cached for this id and has not expired;
     * otherwise, returns `false`. An expired ad is removed from the cache.
     */
    public fun isAvailable(): Boolean {
        val requestId = id
        // The trace always tags the placement type as VIDEO_REWARDED, whatever subclass this ad
        // is.
        Logger.trace(
            LogCategory.API,
            "Ad availability API was called",
            PlacementType.INSTANCE to AdType.VIDEO_REWARDED.toPlacementType(),
            AdIdType.INSTANCE to requestId,
        )
        val adManager = ServiceLocator.adManager.value
        // A missing cache entry means nothing was loaded for this id, or it was already removed.
        val entry = adManager.tokenCache[requestId] as TimedEntry? ?: return false
        // Checking availability also evicts an expired entry, so a later call returns false
        // without a cache hit.
        return if (entry.isExpired()) {
            adManager.tokenCache.remove(requestId)
            false
        } else {
            true
        }
    }

    /**
     * Show the fullscreen ad.
     * If there is no loaded ad, it will notify [PrivonorAdsFullscreenAdListener.onAdDisplayFailed] with [PrivonorAdsAdDisplayFailureException.NotAvailable].
     */
    public abstract fun show()
}
