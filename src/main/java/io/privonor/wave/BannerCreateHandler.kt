package io.privonor.wave

import io.privonor.wave.ad.AdType

/** Tracks a CREATE_VIEW event for ads from external networks or banner ads. */
class BannerCreateHandler(val owner: WaveEventTracker) : (ClickEvent) -> Unit {
    override fun invoke(clickEvent: ClickEvent) {
        // Either condition alone is enough to record CREATE_VIEW; other ads are ignored.
        if (AdResponseUtils.isExternalNetwork(clickEvent.data.info) || AdResponseUtils.toAdType(clickEvent.data.info) == AdType.BANNER) {
            WaveEventTracker.trackEvent(
                this@BannerCreateHandler.owner,
                ButtonAction.CREATE_VIEW,
                clickEvent.data
            )
        }
    }
}
