/*
 * Creates a center-cropped ImageView whose size follows the shorter side of the display.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.Hi

import android.view.ViewGroup
import android.widget.ImageView

object ImageViewFactory {
    private var decodeBytes = ByteArray(0)

    init {
        initDecodeBytes()
    }

    // Decodes a slice of the obfuscated byte table into a string.
    private fun decodeString(offset: Int, length: Int, key: Int): String {
        val bytes = decodeBytes.copyOfRange(offset, offset + length)
        for (i in bytes.indices) {
            // Subtracts key and 14 from each byte, wrapping around because toByte keeps only the
            // low eight bits.
            bytes[i] = (bytes[i] - key - 14).toByte()
        }
        return String(bytes)
    }

    private fun initDecodeBytes() {
        val data = byteArrayOf()
        decodeBytes = data
    }

    fun createImageView(context: Hi): ImageView {
        // Uses the shorter display side so the size is the same in portrait and landscape.
        val minDimension = if (context.resources.displayMetrics.widthPixels < 
                context.resources.displayMetrics.heightPixels) {
            context.resources.displayMetrics.widthPixels
        } else {
            context.resources.displayMetrics.heightPixels
        }
        // Width is 20% of the shorter side and height 1.25 times that, a 4:5 box; for a 1080-pixel
        // side that gives 216 by 270 pixels, with toInt truncating fractions.
        val scaledSize = (0.2f * minDimension).toInt()

        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val layoutParams = ViewGroup.LayoutParams(scaledSize, (1.25f * scaledSize).toInt())
        imageView.layoutParams = layoutParams

        return imageView
    }
}
