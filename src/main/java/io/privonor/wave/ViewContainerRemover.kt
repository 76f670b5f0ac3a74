/*
 * Removes the view stored under key from the banner cache, then empties it and sets it to GONE. A
 * missing key does nothing.
 */
package io.privonor.wave

import android.view.View
import android.widget.FrameLayout

internal class ViewContainerRemover(
    private val container: BannerViewCache,
    private val key: String,
) : Function0<Unit> {
    override fun invoke() {
        (container.views.remove(key) as FrameLayout?)?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
    }
}
