/*
 * Handles a click by decoding an eight-byte string from the companion's table and passing it to
 * the owner's A0E. Errors go to oi.A00, and a true oi.A02 skips the click.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.El
import com.facebook.ads.redexgen.X.oi

import android.view.View

/**
 * Forwards a click to the owner's A0E with a fixed decoded string. A null owner does
 * nothing.
 */
class AdCloseClickListener(private val owner: El?) : View.OnClickListener {
    companion object {
        lateinit var stringBytes: ByteArray
        
        init {
            initStringBytes()
        }
        
        fun decodeString(start: Int, count: Int, key: Int): String {
            val bs: ByteArray = stringBytes.copyOfRange(start, start + count)
            val length: Int = bs.size
            for (index in 0 until length) {
                // Subtracts key plus 72 from each copied byte, so key 56 removes 128, and toByte
                // wraps the result into the byte range.
                bs[index] = (bs[index] - key - 72).toByte()
            }
            return String(bs)
        }
        
        @JvmStatic
        fun initStringBytes() {
            stringBytes = byteArrayOf(-27, -18, -28, -29, -31, -14, -28, -13)
        }
    }
    
    override fun onClick(view: View) {
        if (oi.A02(this)) {
            return
        }
        try {
            val button: El? = this.owner
            // Decodes all eight bytes; the ?. call skips a null owner.
            button?.A0E(decodeString(0, 8, 56))
        } catch (th: Throwable) {
            oi.A00(th, this)
        }
    }
}
