/*
 * Logs a trace entry tagged AdState and Callback that carries the ad's event parameters, then
 * tells the ad's listener that the ad was displayed.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAd2

class AdDisplayedCallback(val adInfo: PrivonorAdsFullscreenAd2) :
    () -> Unit {
    override fun invoke() {
        Logger.trace(
            LogCategory.AdState,
            LogCategory.Callback,
            "Calling display callback",
            *AdResponseMapper2.toEventParams(adInfo.adInfo.info),
        )
        // The trace is written before the listener runs, so it is logged even if the listener
        // throws.
        adInfo.listener.onAdDisplayed()
    }
}
