/*
 * Handles a click by decoding a fixed eight-byte string and passing it to the owner's A0E. The
 * companion's init block rewrites stringTable entries and fills stringBytes before decodeString
 * can run. onClick returns early when oi.A02 reports true, and hands any throwable to oi.A00.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.El
import com.facebook.ads.redexgen.X.oi

import android.view.View

/**
 * Forwards a click to the owner's A0E with a fixed decoded string. A null owner does
 * nothing.
 */
public class AdActionClickListener(private val owner: El?) : View.OnClickListener {

    companion object {
        val stringTable: Array<String> = arrayOf(
            "zuBXHW69HMsgqPkvw822efdqIzipI38Z", "nYdvLYfpD29HQYL7zEpWwXf8IT7vu0fJ",
            "kbAJV2oEH8wTAGmdzesmligVJmWrG6rY", "",
            "Lz0WQdNHmEkGKqDRaWMt4EzB5Z5VAIm7", "XnAXt8", "Cdgs2qwyfuiL45Fb99MleVqfyozS1BQu", "31C1ogJFA1t40Kq3YH41fL7WYJx5kQRd"
        )

        lateinit var stringBytes: ByteArray

        init {
            initStringBytes()
        }

        /**
         * Works on a copy, so stringBytes is never altered. Each byte is XORed with key and then
         * 8, so key 99 gives a combined mask of 107. A range past the end makes copyOfRange throw.
         */
        fun decodeString(start: Int, count: Int, key: Int): String {
            val bs: ByteArray = stringBytes.copyOfRange(start, start + count)
            val length: Int = bs.size
            for (index in 0 until length) {
                bs[index] = (bs[index].toInt() xor key xor 8).toByte()
            }
            return String(bs)
        }

        @JvmStatic
        fun initStringBytes() {
            // Throws when character 31 of entries 6 and 4 match; otherwise entries 0 and 2 are
            // replaced.
            if (stringTable[6][31].toInt() == stringTable[4][31].toInt()) {
                throw RuntimeException()
            }
            val strings = stringTable
            strings[0] = "aEQGJDm1Hrq1SSVJKIONBLtECkP34d8K"
            strings[2] = "jeRBFdLPHjNhicccNA79bad4rW6OoDm2"
            stringBytes = byteArrayOf(14, 5, 15, 8, 10, 25, 15, 24)
        }
    }

    override fun onClick(view: View) {
        if (oi.A02(this)) {
            return
        }
        try {
            val button: El? = this.owner
            // With a null owner the ?. call skips A0E; the range 0..8 spans the whole byte array.
            button?.A0E(decodeString(0, 8, 99))
        } catch (th: Throwable) {
            oi.A00(th, this)
        }
    }
}
