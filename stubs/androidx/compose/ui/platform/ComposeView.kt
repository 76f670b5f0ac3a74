// Stand-in for androidx.compose.ui.platform.ComposeView (Jetpack Compose UI), which Maven Central
// does not serve. Only the members the code calls: a plain FrameLayout whose composition can be
// disposed.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout

open class ComposeView(context: Context) : FrameLayout(context) {
    /**
     * Only removes child views here; Compose's version disposes the composition.
     */
    fun disposeComposition() {
        removeAllViews()
    }
}
