/*
 * Outlines a view as a rounded rectangle that starts radius pixels above the top edge, so with
 * clipping only the bottom corners look rounded.
 */
package com.facebook.ads.redexgen.adview

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import java.util.Arrays

class CornerOutlineProvider(@JvmField val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) = with(outline) {
        // For a 200x80 view with radius 12 the rectangle spans 0,-12 to 200,80.
        setRoundRect(0, -radius.toInt(), view.width, view.height, radius)
    }

    companion object {
        @JvmField
        var encodedStrings: ByteArray = byteArrayOf()

        // Decodes a slice of the encoded string table.
        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val copy = Arrays.copyOfRange(encodedStrings, start, start + length)
            for (i in copy.indices) {
                // Key 5 turns byte 70 into 70 - 5 - 59 = 6.
                copy[i] = ((copy[i] - key).toInt() - 59).toByte()
            }
            return String(copy)
        }

        @JvmStatic
        fun initStrings() {
            encodedStrings = byteArrayOf()
        }

        init {
            initStrings()
        }
    }
}
