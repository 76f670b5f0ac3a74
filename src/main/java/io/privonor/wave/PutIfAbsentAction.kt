/*
 * Stores a banner layout in the view cache under its key only when no entry exists, so an earlier
 * layout is never replaced.
 */
package io.privonor.wave

import io.privonor.wave.sdk.banner.ui.PrivonorBannerLayout

class PutIfAbsentAction(

    private val cache: BannerViewCache,
    private val key: String,
    private val layout: PrivonorBannerLayout
) : () -> Unit {
    override fun invoke() {
        if (!cache.views.containsKey(key)) {
            cache.views[key] = layout
        }
    }
}
