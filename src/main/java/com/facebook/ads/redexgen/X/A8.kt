/*
 * A8 is an Xg subclass whose five overridden hooks all have empty bodies, so the shared A02
 * instance turns those events into no-ops wherever an Xg is expected. Its companion also holds a
 * byte table and a static routine that decodes a slice of it into a String.
 */
package com.facebook.ads.redexgen.X

import java.util.Arrays

class A8 : Xg() {
    companion object {
        @JvmField
        var A00: ByteArray? = null

        /**
         * Companion initialisers run in declaration order, so the table is set before the A02
         * singleton below is built.
         */
        init {
            A01()
        }

        @JvmField
        val A02: A8 = A8()

        // Decodes a slice of the encoded byte table.
        @JvmStatic
        fun A00(offset: Int, length: Int, key: Int): String {
            val bytes = Arrays.copyOfRange(A00, offset, offset + length)
            for (index in bytes.indices) {
                // XORs each byte with the caller's key and then a fixed mask, working on Int and
                // narrowing back to Byte.
                bytes[index] = ((bytes[index].toInt() xor key) xor 0x5f).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun A01() {
            A00 = byteArrayOf()
        }
    }

    override fun A06(event: Xi, extrasCount: Int) {
    }

    override fun A07(source: Xh, extrasCount: Int) {
    }

    override fun A08(source: Xh, extrasCount: Int) {
    }

    override fun A09(source: Xh, extrasCount: Int) {
    }

    override fun A0A(
        buildEvent: Boolean,
        callingMethod: String,
        source: Xh,
        extrasCount: Int
    ) {
    }
}
