/*
 * size and screenSize are read fresh on every call, so a Size a caller keeps goes stale after a
 * rotation; userAgent only returns the constructor's value, which may be null.
 */
package io.privonor.wave

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Screen facts the ad screens and trackers read: the window size now (it follows rotation), the
 * device's full screen size and the user agent sent with tracking requests.
 */
class AdConfig2(val context: Context, private val defaultUserAgent: String?) {
    /**
     * Kotlin's lazy runs the provider at most once and keeps its result, a null one too, so a
     * missing WindowManager makes screenSize fall back to size for good.
     */
    private val windowManager = lazy(WindowManagerProvider(this))

    /** The size of the app's window in pixels, read anew on each call. */
    val size: Size
        get() {
            val metrics = context.resources.displayMetrics
            return Size(metrics.widthPixels, metrics.heightPixels)
        }

    /** The whole screen in pixels, system bars included; the window size when there is no WindowManager. */
    val screenSize: Size
        get() {
            val manager: WindowManager = windowManager.value ?: return size
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            manager.defaultDisplay.getRealMetrics(metrics)
            return Size(metrics.widthPixels, metrics.heightPixels)
        }

    fun userAgent(): String? = defaultUserAgent
}
