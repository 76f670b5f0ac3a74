/*
 * Forwards a view click to the optional ctaButton by passing a string decoded from the companion's
 * byte table to its A0E. oi.A02 can veto the click first, and any Throwable is handed to oi.A00 so
 * that it does not escape onClick.
 */
package com.facebook.ads.redexgen.adview

import android.view.View
import com.facebook.ads.redexgen.X.El
import com.facebook.ads.redexgen.X.oi
import java.util.Arrays

class ActionClickListener2(@JvmField val ctaButton: El?) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (oi.A02(this)) {
            return
        }
        try {
            // The safe call makes a click with a null ctaButton do nothing.
            ctaButton?.A0E(decode(0, 6, 71))
        } catch (e: Throwable) {
            oi.A00(e, this)
        }
    }

    companion object {
        @JvmField
        var encodedStrings: ByteArray = byteArrayOf()

        // Decodes a slice of the encoded string table.
        @JvmStatic
        fun decode(start: Int, length: Int, key: Int): String {
            val copy = Arrays.copyOfRange(encodedStrings, start, start + length)
            for (i in copy.indices) {
                // The two XORs fold into one mask, so key 71 XORs every byte with 71 xor 14 = 73.
                copy[i] = (copy[i].toInt() xor key xor 0xE).toByte()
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
