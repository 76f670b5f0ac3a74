/*
 * Works on the caller's thread and posts nothing. The trace is logged first, so a throw while
 * building the event params keeps onAdClicked from being called.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAd2

/**
 * Tells the ad's public listener about a click, after tracing it with the ad's event params.
 */
internal class AdClickedNotifier(private val adHolder: PrivonorAdsFullscreenAd2) : () -> Unit {
    override fun invoke() {
        Logger2.instance.trace(
            LogCategory.AdState,
            LogCategory.Callback,
            "Calling click callback",
            *AdResponseMapper2.toEventParams(adHolder.adInfo.info)
        )
        adHolder.getListener().onAdClicked()
    }
}
