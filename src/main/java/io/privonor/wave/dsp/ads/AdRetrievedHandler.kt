/*
 * Handles an ad returned by the server. It logs the markup and retrieval time, then checks the ad
 * against the expected ad type and placement id. A matching ad goes to the store's cache together
 * with an AdLoadCallback. A failed check reports PlacementTypeMismatch or PlacementIdMismatch
 * through onResult, which is also the error path the AdLoadCallback is given, so one callback
 * receives every load failure from this step.
 */
package io.privonor.wave.dsp.ads

import io.privonor.wave.AdManager
import io.privonor.wave.LoadDurationKey
import io.privonor.wave.LogCategory
import io.privonor.wave.Logger
import io.privonor.wave.MarkupType
import io.privonor.wave.MarkupTypeKey
import io.privonor.wave.MediationAdConfig
import io.privonor.wave.ad.AdType
import io.privonor.wave.isMraidAd
import io.privonor.wave.toAdType
import io.privonor.wave.toEventParams

internal class AdRetrievedHandler(
    private val requestTime: Long,
    private val adType: AdType,
    private val onResult: (PrivonorAdsAdLoadFailureException) -> Unit,
    private val placementId: String,
    private val store: AdManager,
    private val onLoaded: (String) -> Unit,
) : (MediationAdConfig) -> Unit {
    override fun invoke(ad: MediationAdConfig) {
        // This one timestamp serves both as the end of retrieval in the log and as the load start
        // passed to AdLoadCallback.
        val retrievalDoneTime = System.currentTimeMillis()
        Logger.debug(
            LogCategory.Network,
            LogCategory.Load,
            "Successfully retrieved a new ad",
            *ad.toEventParams(),
            "ADM" to ad.source.markup,
            MarkupTypeKey to
                if (ad.isMraidAd) {
                    MarkupType.MRAID
                } else {
                    MarkupType.VAST
                },
            LoadDurationKey to (retrievalDoneTime - requestTime),
        )
        // The type is checked before the placement id, so an ad wrong on both counts reports
        // PlacementTypeMismatch (code 8), not PlacementIdMismatch (code 9).
        if (ad.toAdType() != adType) {
            Logger.error(
                LogCategory.Load,
                "Mismatch in ad type",
                "ExpectedValue" to adType.toPlacementType(),
                *ad.toEventParams(),
            )
            onResult(PrivonorAdsAdLoadFailureException.PlacementTypeMismatch())
        } else if (ad.network.placementId != placementId) {
            Logger.error(
                LogCategory.Load,
                "Mismatch in ad placement id",
                "ExpectedValue" to placementId,
                *ad.toEventParams(),
            )
            onResult(PrivonorAdsAdLoadFailureException.PlacementIdMismatch())
        } else {
            Logger.debug(LogCategory.Load, "Loading a new ad", *ad.toEventParams())
            // The ad is keyed by its request id; success or failure of this step arrives through
            // the AdLoadCallback.
            store.cache.show(
                ad.requestId,
                ad,
                AdLoadCallback(
                    ad,
                    retrievalDoneTime,
                    requestTime,
                    store,
                    onLoaded,
                    onResult,
                ),
            )
        }
    }
}
