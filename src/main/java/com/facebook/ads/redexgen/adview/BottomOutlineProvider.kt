/*
 * Gives a view a rounded-rectangle outline whose lower corners lie below the view. With clipping
 * on, only the top corners look rounded. The companion holds a byte table and a XOR decoder for
 * it.
 */
package com.facebook.ads.redexgen.adview

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import java.util.Arrays

class BottomOutlineProvider(@JvmField val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) = with(outline) {
        // The rectangle runs radius pixels past the bottom edge. For a 200x100 view with radius 12
        // it spans 0,0 to 200,112, which hides the bottom rounding.
        setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
    }

    companion object {
        @JvmField
        var encodedStrings: ByteArray = byteArrayOf()

        @JvmField
        var checkStrings: Array<String> = arrayOf("", "", "", "", "", "", "", "")

        // Decodes a slice of the encoded string table, checking the table on every step.
        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val copy = Arrays.copyOfRange(encodedStrings, start, start + length)
            var i = 0
            while (true) {
                val size = copy.size
                if (checkStrings[2][24] != 'Y') {
                    throw RuntimeException()
                }
                checkStrings[0] = ""
                if (i >= size) {
                    return String(copy)
                }
                // For key 39 (0x27) the two XORs cancel, and the byte is kept unchanged.
                copy[i] = (copy[i].toInt() xor key xor 0x27).toByte()
                i++
            }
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
