/*
 * Looks up the window service from the owner's context and returns null when that service is not a
 * WindowManager.
 */
package io.privonor.wave

import android.content.Context
import android.view.WindowManager

internal class WindowManagerProvider(private val owner: AdConfig2) : () -> WindowManager? {
    override fun invoke(): WindowManager? =
        owner.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
}
