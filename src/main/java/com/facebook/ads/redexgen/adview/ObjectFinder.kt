/*
 * Looks up an o7 by comparing the A05 value of each entry from o7.A02() with a name, in iteration
 * order. The object also holds a byte table, which initStrings sets during initialization and
 * decode reads.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.o7
import java.util.Arrays

object ObjectFinder {
    @JvmField
    var encodedStrings: ByteArray = byteArrayOf()

    @JvmField
    var checkStrings: Array<String> = arrayOf("", "", "", "", "", "", "", "")

    @JvmStatic
    fun findByName(name: String): o7? {
        var foundResult: o7? = null
        // The first match wins, so among duplicate names the earlier entry is returned. With no
        // match the result is null.
        for (value in o7.A02()) {
            if (value.A05() == name) {
                foundResult = value
                break
            }
        }
        return foundResult
    }

    // Decodes a slice of the encoded string table.
    @JvmStatic
    fun decode(start: Int, length: Int, key: Int): String {
        val copy = Arrays.copyOfRange(encodedStrings, start, start + length)
        for (i in copy.indices) {
            copy[i] = (copy[i].toInt() xor key xor 0x2E).toByte()
        }
        return String(copy)
    }

    @JvmStatic
    fun initStrings() {
        val bytes = byteArrayOf()
        // Integrity check on the string table.
        if (checkStrings[0].length != 6) {
            throw RuntimeException()
        }
        checkStrings[3] = ""
        encodedStrings = bytes
    }

    init {
        initStrings()
    }
}
