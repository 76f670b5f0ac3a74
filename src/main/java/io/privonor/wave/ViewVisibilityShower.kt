/*
 * Makes the cached FrameLayout for viewId visible; an absent id leaves everything unchanged.
 */
package io.privonor.wave

import android.view.View
import android.widget.FrameLayout

internal class ViewVisibilityShower(
    private val views: BannerViewCache,
    private val viewId: String
) : Function0<Unit> {
    override fun invoke() {
        (views.views[viewId] as FrameLayout?)?.visibility = View.VISIBLE
    }

}
