/*
 * Defers a banner failure report: invoking it passes the stored exception to the listener's
 * onBannerAdLoadFailed.
 */
package io.privonor.wave

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener

internal class BannerLoadFailedNotifier(
    private val listener: PrivonorBannerAdListener,
    private val error: Exception,
) : Function0<Unit> {
    override fun invoke() {
        listener.onBannerAdLoadFailed(error)
    }
}
