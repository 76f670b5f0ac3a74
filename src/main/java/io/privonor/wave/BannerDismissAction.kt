/*
 * Each call forwards a banner dismissal to the stored listener's onBannerAdDismissed.
 */
package io.privonor.wave

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener

class BannerDismissAction(
    val dep: PrivonorBannerAdListener,
) : Function0<Unit> {
    override fun invoke() {
        dep.onBannerAdDismissed()
    }
}
