package io.privonor.wave.utils.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.privonor.wave.ScaleType

/** The player view's content frame that holds the video view; it keeps the resize mode it is given. */
class AspectRatioFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var mode = ScaleType.FIT

    fun setResizeMode(mode: ScaleType) {
        if (this.mode != mode) {
            this.mode = mode
            requestLayout()
        }
    }
}
