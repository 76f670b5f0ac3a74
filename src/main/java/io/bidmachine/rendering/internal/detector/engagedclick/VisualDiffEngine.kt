/*
 * Frame capture and comparison, used to detect visual change in the creative.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.graphics.Bitmap
import android.view.View

/**
 * Takes frames of the creative and measures how much two of them differ, from 0 (same) to 1.
 */
internal interface VisualDiffEngine {
    /**
     * Returns null when no frame can be taken.
     */
    fun captureBitmap(view: View): Bitmap?

    fun computeDiff(first: Bitmap, second: Bitmap): Double
}
