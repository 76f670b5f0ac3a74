/*
 * C6 is a th result callback that holds its _5h target only weakly, so a pending result does not
 * keep that target alive. AFA calls A1r on the target if it still exists, whatever the result. Its
 * companion carries an XOR decoder over a byte table set by A01.
 */
package com.facebook.ads.redexgen.X

import java.lang.ref.WeakReference
import java.util.Arrays

class C6(thisRef: _5h) : th {
    @JvmField
    val A00: WeakReference<_5h> = WeakReference(thisRef)

    companion object {
        @JvmField
        var A01: ByteArray? = null

        init {
            A01()
        }

        // Decodes a slice of the encoded byte table.
        @JvmStatic
        fun A00(offset: Int, length: Int, key: Int): String {
            val bytes = Arrays.copyOfRange(A01, offset, offset + length)
            for (index in bytes.indices) {
                bytes[index] = ((bytes[index].toInt() xor key) xor 0x76).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun A01() {
            A01 = byteArrayOf()
        }
    }

    override fun AFA(result: tg) {
        A00.get()?.A1r()
    }
}
