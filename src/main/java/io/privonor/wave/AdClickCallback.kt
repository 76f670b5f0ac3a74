/*
 * Logs a trace of the click, tagged with the ad's event parameters, then reports it to the
 * fullscreen ad's listener through onAdClicked.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAd2

internal class AdClickCallback(
    private val ad: PrivonorAdsFullscreenAd2,
) : () -> Unit {
    override fun invoke() {
        Logger2.instance.trace(
            LogCategory.AdState,
            LogCategory.Callback,
            "Calling click callback",
            *AdResponseMapper2.toEventParams(ad.adInfo.info),
        )
        ad.getListener().onAdClicked()
    }
}
