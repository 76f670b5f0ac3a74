/*
 * Measures visual change in a view by drawing it into ARGB bitmaps and comparing two frames on a
 * sparse sample grid. The result is the share of sampled pixels that differ.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import io.bidmachine.rendering.model.engagedclick.EngagedClickParams
import kotlin.math.max

/**
 * Draws the view into a bitmap and compares frames on a grid of about 64 x 64 sample points; the
 * diff is the share of sample points whose colour changed.
 */
internal class DefaultVisualDiffEngine(
    @Suppress("unused") private val params: EngagedClickParams,
) : VisualDiffEngine {

    override fun captureBitmap(view: View): Bitmap? {
        // A view with no size cannot be drawn, so it gives no frame.
        if (view.width <= 0 || view.height <= 0) return null
        // Any failure while allocating or drawing the full-size bitmap also gives null rather than
        // throwing.
        return runCatching {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            bitmap
        }.getOrNull()
    }

    override fun computeDiff(first: Bitmap, second: Bitmap): Double {
        // Frames of another size count as a full change.
        if (first.width != second.width || first.height != second.height) return 1.0
        // The step spreads about GRID samples along the longer side. For 1080 x 1920 the step is
        // 30, giving 36 x 64 = 2304 samples; a view under 64 pixels on both sides is sampled at
        // every pixel.
        val step = max(1, max(first.width, first.height) / GRID)
        var samples = 0
        var changed = 0
        for (y in 0 until first.height step step) {
            for (x in 0 until first.width step step) {
                // Any difference in the full ARGB value counts as a change, however small.
                samples++
                if (first.getPixel(x, y) != second.getPixel(x, y)) changed++
            }
        }
        // Zero samples can only come from an empty bitmap. With 1000 changed out of 2304 samples,
        // the diff is about 0.434.
        return if (samples == 0) 0.0 else changed.toDouble() / samples
    }

    private companion object {
        const val GRID = 64
    }
}
