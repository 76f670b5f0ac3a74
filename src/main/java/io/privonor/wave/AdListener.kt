/*
 * Each callback stores the outcome in manager.adStates before calling prepareAd, so the map
 * already holds it when prepareAd runs. The ad type comes from the loaded ad's info, not from the
 * original request.
 */
package io.privonor.wave

/**
 * The callback a network adapter prepares a loaded ad through: AdRequestManager hands one to the
 * adapter for the placement's loaded pair, and the placement moves on to ready (VoHolder) or to
 * the error state; prepareAd then tells the placement's waiting listeners.
 */
internal class AdListener(
    private val manager: AdRequestManager,
    private val placementId: String,
    private val pair: PairState,
) : EmptyMarker3 {
    fun onComplete() {
        manager.adStates[placementId] = VoHolder(pair.ad)
        manager.prepareAd(placementId, pair.ad.info.toAdType())
    }

    fun onFailure(error: Exception) {
        manager.adStates[placementId] = ErrorState(error)
        manager.prepareAd(placementId, pair.ad.info.toAdType())
    }
}
