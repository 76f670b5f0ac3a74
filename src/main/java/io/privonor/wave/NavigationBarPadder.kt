/*
 * Pads a view's bottom edge by the navigation bar inset, leaving the other sides unchanged.
 */
package io.privonor.wave

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat

internal object NavigationBarPadder : (View, WindowInsetsCompat, Rect) -> Unit {
    override fun invoke(v: View, insets: WindowInsetsCompat, initialPadding: Rect) {
        val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // Starts from initialPadding, so repeated passes don't stack: 16 plus a 48 inset stays 64.
        v.setPadding(
            v.paddingLeft,
            v.paddingTop,
            v.paddingRight,
            initialPadding.bottom + navInsets.bottom
        )
    }
}
