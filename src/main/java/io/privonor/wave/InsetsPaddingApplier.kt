/*
 * Sets a view's top padding to the status-bar inset plus rect.top and its bottom padding to the
 * navigation-bar inset plus rect.bottom. For example, a 24 inset with rect.top 8 gives 32. Left
 * and right padding stay unchanged.
 */
package io.privonor.wave

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat

internal object InsetsPaddingApplier : Function3<View, WindowInsetsCompat, Rect, Unit> {
    override fun invoke(view: View, insets: WindowInsetsCompat, rect: Rect) {
        view.setPadding(view.paddingLeft, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + rect.top, view.paddingRight, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + rect.bottom)
    }
}
