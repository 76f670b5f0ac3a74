/*
 * Handles a click by decoding a fixed string and passing it to the owner's A0E. stringTable is
 * declared before the init block because initStringBytes reads it, so moving the declaration below
 * the init block would leave it unset. A true oi.A02 skips the click, and a throwable goes to
 * oi.A00.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.El
import com.facebook.ads.redexgen.X.oi

import android.view.View

/**
 * Forwards a click to the owner's A0E with a fixed decoded string. A null owner does
 * nothing.
 */
class AdOptionsClickListener(private val owner: El?) : View.OnClickListener {
    
    companion object {
        lateinit var stringBytes: ByteArray
        
        val stringTable: Array<String> = arrayOf(
            "lSBGV0KRRhhAHXO14Oeq", "virn7YiJ4qXUk6h2", "ZOOvTCYye1apYHGJTFPWFikvbRhfJSsY", "6hfctE0Zag31mxK5QRFpKawC3Tekf9Ca", "4tfRzWxWKIoAR6uYoUH9MSnQowcBDMob", "dKeDKE49emqnQ4LZs9melb0IV1QUNAj1", "cgplaZIOQiw4kluWRwCiVfcRbm0R4Od9", "7wipdldvlkBPaBSKhQUCW8O"
        )

        init {
            initStringBytes()
        }

        fun decodeString(start: Int, count: Int, key: Int): String {
            val bs: ByteArray = stringBytes.copyOfRange(start, start + count)
            val length: Int = bs.size
            for (index in 0 until length) {
                // Subtracts key plus 75 from each copied byte; key 126 removes 201, wrapped by
                // toByte.
                bs[index] = (bs[index] - key - 75).toByte()
            }
            return String(bs)
        }

        @JvmStatic
        fun initStringBytes() {
            stringBytes = byteArrayOf(46, 55, 45, 44, 42, 59, 45, 60)
            // Throws unless entry 0 is exactly 20 characters long; on success entries 2 and 6 are
            // replaced.
            if (stringTable[0].length != 20) {
                throw RuntimeException()
            }
            val strings = stringTable
            strings[2] = "hHwoQQ94wJmAW3wuKGHjx3iA97JNTkpe"
            strings[6] = "xzfwidmi03lBfkCNziR0tI48XZANGoKS"
        }
    }

    override fun onClick(view: View) {
        if (oi.A02(this)) {
            return
        }
        try {
            val button: El? = this.owner
            // Offset 0 and count 8 cover the whole table; a null owner skips A0E.
            button?.A0E(decodeString(0, 8, 126))
        } catch (th: Throwable) {
            oi.A00(th, this)
        }
    }
}
