/*
 * C4 is an iv that wraps exactly one iy: A7q returns a one-element list holding it, and A8p
 * returns 1. Its companion builds a 19-byte table in A01 when the class loads. It also offers A00,
 * which decodes a slice of that table into a String and checks the marker strings as it goes.
 */
package com.facebook.ads.redexgen.X

import java.util.Arrays

class C4(@JvmField val A00: iy) : iv {
    companion object {
        @JvmField
        var A01: ByteArray? = null

        @JvmField
        var A02 = arrayOf("", "", "", "", "", "", "", "")

        init {
            A01()
        }

        // Decodes a slice of the encoded byte table.
        @JvmStatic
        fun A00(offset: Int, length: Int, key: Int): String {
            // The slice is copied, so decoding never changes the shared table. An offset plus
            // length past the table's 19 bytes makes copyOfRange throw.
            val bytes = Arrays.copyOfRange(A01, offset, offset + length)
            var index = 0
            // The marker check runs on every pass, including the final pass that returns. A
            // mismatch therefore throws even for a zero-length slice.
            while (true) {
                val size = bytes.size
                // Integrity check on the marker table.
                if (A02[2][6] != A02[0][6]) {
                    throw RuntimeException()
                }
                A02[5] = ""
                if (index >= size) {
                    return String(bytes)
                }
                // Subtracts the key and a fixed offset from each byte, wrapping modulo 256 when
                // narrowed back to Byte.
                bytes[index] = ((bytes[index] - key) - 57).toByte()
                index++
            }
        }

        @JvmStatic
        fun A01() {
            // The table is filled in a local array and assigned to A01 only after every entry is
            // written.
            val bArr = ByteArray(19)
            if (A02[1][9] != 'g') {
                throw RuntimeException()
            }
            A02[3] = ""
            A02[6] = ""
            bArr[0] = 30
            bArr[1] = 35
            bArr[2] = 41
            bArr[3] = 26
            bArr[4] = 39
            bArr[5] = 22
            bArr[6] = 24
            bArr[7] = 41
            bArr[8] = 30
            bArr[9] = 43
            bArr[10] = 26
            bArr[11] = -8
            bArr[12] = 22
            bArr[13] = 39
            bArr[14] = 25
            bArr[15] = -2
            bArr[16] = 35
            bArr[17] = 27
            bArr[18] = 36
            A01 = bArr
        }
    }

    override fun A7q(): List<iy> {
        return listOf(A00)
    }

    override fun A8p(): Int {
        return 1
    }

    override fun A97(): Int {
        return 2
    }
}
