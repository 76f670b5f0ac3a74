/*
 * Sizes a FrameLayout to a video aspect ratio. The setters store a new mode or ratio and request
 * layout only when the value changes. onMeasure then corrects one side of the normal measurement
 * and measures again at exact sizes, so the children are measured against the corrected frame.
 */
package io.privonor.wave.utils.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import io.privonor.wave.ScaleType
import io.privonor.wave.ScaleTypeSwitchMap

/**
 * The player view's content frame that holds the video view: once the video's aspect ratio is
 * known (width / height, 0 while unknown) it sizes itself to that ratio as its resize mode says.
 */
class AspectRatioFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var mode = ScaleType.FIT
    private var ratio = 0f

    fun setResizeMode(mode: ScaleType) {
        if (this.mode != mode) {
            this.mode = mode
            requestLayout()
        }
    }

    fun setAspectRatio(ratio: Float) {
        if (this.ratio != ratio) {
            this.ratio = ratio
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = measuredWidth
        var height = measuredHeight
        // A ratio of 0 or less, or a zero side, keeps the normal measurement, which also avoids
        // dividing by a zero height.
        if (ratio <= 0f || width == 0 || height == 0) return
        val frameRatio = width.toFloat() / height
        // Example with a 1000x500 frame (frameRatio 2) and a 1.5 video: case 1 gives 1000x666,
        // case 2 and the else branch give 750x500, case 3 gives 1000x666 and case 5 keeps
        // 1000x500; toInt truncates the fractions.
        when (ScaleTypeSwitchMap.`$SwitchMap$io$privonor$wave$ScaleType`[mode.ordinal]) {
            1 -> height = (width / ratio).toInt()
            2 -> width = (height * ratio).toInt()
            // ZOOM fills the frame and crops; FIT shows the whole video inside it; FILL stretches.
            3 -> if (ratio > frameRatio) width = (height * ratio).toInt() else height = (width / ratio).toInt()
            5 -> return
            else -> if (ratio > frameRatio) height = (width / ratio).toInt() else width = (height * ratio).toInt()
        }
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
        )
    }
}
