/*
 * Chooses an oW value for each oa mode. A05 and A04 fall back to oW.A03 when IO.A00 reports zero
 * for the context. The when is exhaustive, so a new oa constant needs a branch here before the
 * code compiles.
 */
package com.facebook.ads.redexgen.adview

import android.content.Context
import com.facebook.ads.redexgen.X.IO
import com.facebook.ads.redexgen.X.oW
import com.facebook.ads.redexgen.X.oa
import java.util.Arrays

object AdModeResolver {
    @JvmField
    var encodedStrings: ByteArray = byteArrayOf()

    @JvmStatic
    fun resolveMode(mode: oa, context: Context): oW {
        return when (mode) {
            oa.A05 -> if (isFlagDisabled(context)) oW.A03 else oW.A05
            oa.A06 -> oW.A04
            oa.A04 -> if (isFlagDisabled(context)) oW.A03 else oW.A04
            oa.A07 -> oW.A05
        }
    }

    // Decodes a slice of the encoded string table.
    @JvmStatic
    fun decode(start: Int, length: Int, key: Int): String {
        val copy = Arrays.copyOfRange(encodedStrings, start, start + length)
        for (i in copy.indices) {
            // The key and the fixed 36 are both subtracted with byte wraparound, so key 10 turns
            // byte 50 into 50 - 10 - 36 = 4.
            copy[i] = ((copy[i] - key).toInt() - 36).toByte()
        }
        return String(copy)
    }

    @JvmStatic
    fun initStrings() {
        encodedStrings = byteArrayOf()
    }

    @JvmStatic
    fun isFlagDisabled(context: Context): Boolean {
        return IO.A00(context) == 0
    }

    init {
        initStrings()
    }
}
