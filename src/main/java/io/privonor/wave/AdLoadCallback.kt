/*
 * Both paths store a new state for the placement and then call prepareAd with the requested type,
 * so prepareAd runs once per answer, whatever the outcome.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType

/**
 * Receives the RequestAd answer for a placement of AdRequestManager and moves the placement on:
 * to the loaded pair (ad entry and its adapter's request data), or to the error state; then
 * prepareAd continues from there.
 */
internal class AdLoadCallback(
    private val adType: AdType,
    private val manager: AdRequestManager,
    private val placementId: String,
) : ResultCallback2 {
    override fun onSuccess(mediationAdConfig: MediationAdConfig) {
        // Built before any check, so it runs even when the type then turns out wrong.
        val requestData = AdResponseUtils.createAdInstance(mediationAdConfig, null, 1)
        manager.adStates[placementId] = when {
            // The type check comes first, so a wrong type wins over missing params: an answer of
            // another type with no params still fails with the mismatch message.
            mediationAdConfig.toAdType() != adType -> ErrorState(
                PrivonorException2(2, "Received placement type does not match the requested type: $adType")
            )
            // Without the network's parameters the adapter has nothing to prepare the ad from.
            requestData == null -> ErrorState(PrivonorException2(2, "Missing advanced bidding parameters"))
            else -> PairState(TimedEntry(mediationAdConfig, System.currentTimeMillis()), requestData)
        }
        manager.prepareAd(placementId, adType)
    }

    override fun onFailure(exception: Exception) {
        manager.adStates[placementId] = ErrorState(exception)
        manager.prepareAd(placementId, adType)
    }
}
