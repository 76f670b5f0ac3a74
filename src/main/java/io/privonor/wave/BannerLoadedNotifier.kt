/*
 * Defers a banner listener's onBannerAdLoaded call into a no-argument function that runs later.
 */
package io.privonor.wave

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener

class BannerLoadedNotifier(
    private val listener: PrivonorBannerAdListener
) : () -> Unit {
    override fun invoke() {
        listener.onBannerAdLoaded()
    }
}
