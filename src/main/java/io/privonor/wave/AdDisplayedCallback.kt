package io.privonor.wave

import io.privonor.wave.dsp.ads.FullscreenAdSession

class AdDisplayedCallback(val adInfo: FullscreenAdSession) :
    () -> Unit {
    /**
     * Logs the trace first, then notifies the session's listener.
     */
    override fun invoke() {
        Logger.trace(
            LogCategory.AdState,
            LogCategory.Callback,
            "Calling display callback",
            *AdResponseMapper.toEventParams(adInfo.adInfo.source),
        )
        adInfo.listener.onAdDisplayed()
    }
}
