/*
 * On a click, calls ABl on the object reached through ng.A06(page).A0F(), then passes a decoded
 * string to A5C on ng.A07(page). Both calls sit in one try, so a failure in the first skips the
 * second, and oi.A00 receives the Throwable.
 */
package com.facebook.ads.redexgen.adview

import android.view.View
import com.facebook.ads.redexgen.X.ng
import com.facebook.ads.redexgen.X.oi
import java.util.Arrays

class ControllerClickListener(@JvmField val page: ng) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (oi.A02(this)) {
            return
        }
        try {
            ng.A06(page).A0F().ABl()
            ng.A07(page).A5C(decode(0, 45, 89))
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
                // Key 89 and mask 0x5F combine to 89 xor 95 = 6 for every byte.
                copy[i] = (copy[i].toInt() xor key xor 0x5F).toByte()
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
