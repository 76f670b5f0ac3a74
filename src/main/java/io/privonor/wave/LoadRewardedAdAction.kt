/*
 * Deferred call that asks the ad manager held by ServiceLocator to show a VIDEO_REWARDED ad for
 * the placement, passing the optional request id and listener unchanged.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdListener

class LoadRewardedAdAction(
    private val placementId: String,
    private val requestId: String?,
    private val listener: PrivonorAdsRewardedAdListener
) : Function0<Unit> {

    override fun invoke() {
        ServiceLocator.adManager.value.showAd(
            placementId,
            requestId,
            AdType.VIDEO_REWARDED,
            listener
        )
    }
}
