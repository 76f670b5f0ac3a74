/*
 * Callback that logs the ad's event parameters as a trace entry, then tells the ad's listener that
 * the ad closed.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAd2

internal class AdClosedNotifier(private val adHolder: PrivonorAdsFullscreenAd2) : () -> Unit {

    @Override
    override fun invoke() {
        val params = AdResponseMapper2.toEventParams(adHolder.adInfo.info)
        Logger2.instance.trace(
            LogCategory.AdState,
            LogCategory.Callback,
            "Calling close callback",
            *params
        )
        // The listener hears of the close only after the trace entry is written.
        adHolder.getListener().onAdClosed()
    }
}
