/*
 * Wraps a banner listener's onBannerAdShown callback as a no-argument function that can be passed
 * around.
 */
package io.privonor.wave

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener

class BannerShownNotifier(val listener: PrivonorBannerAdListener) : () -> Unit {
    override fun invoke() {
        listener.onBannerAdShown()
    }
}
