/*
 * Makes the FrameLayout cached under key INVISIBLE but keeps it and its children cached; a missing
 * key does nothing.
 */
package io.privonor.wave

import android.view.View
import android.widget.FrameLayout

internal class ViewHider(
    private val container: BannerViewCache,
    private val key: String,
) : Function0<Unit> {
    override fun invoke() {
        (container.views[key] as FrameLayout?)?.let { it.visibility = View.INVISIBLE }
    }
}
