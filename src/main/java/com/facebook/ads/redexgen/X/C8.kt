/*
 * C8 is the ik adapter for a list of iy items, shown through By holders around image views. All
 * holders share this adapter's SparseBooleanArray, c2 and callbacks, so an item reported by one
 * holder is skipped by every other. A0M binds a holder and marks as selected the position stored
 * in A00. A0K recycles the holder through the base step, then By.A0w. A0Q moves the selection and
 * calls A0H on the affected positions.
 */
package com.facebook.ads.redexgen.X

import android.util.SparseBooleanArray
import android.view.ViewGroup
import com.facebook.ads.redexgen.adview.ImageViewFactory2
import java.util.Arrays

class C8(
    @JvmField val A04: Hi,
    @JvmField val A09: List<iy>,
    @JvmField val A01: Int,
    @JvmField val A05: nG,
    @JvmField val A06: qT,
    @JvmField val A08: String,
    @JvmField val A07: c2,
    @JvmField val A03: fT?,
    @JvmField val A0A: Function1<Map<String, String>, Unit>?,
    @JvmField val A02: SparseBooleanArray,
    @JvmField val A0C: Boolean,
    @JvmField val A0B: Function1<Int, Unit>
) : ik<jE>() {
    /**
     * The selected position starts at 0, so the first item is styled as selected until A0Q changes
     * it.
     */
    @JvmField
    var A00: Int = 0

    companion object {
        @JvmField
        var A0D: ByteArray? = null

        @JvmField
        var A0E = arrayOf("", "", "", "", "", "", "", "")

        init {
            A03()
        }

        // Decodes a slice of the encoded byte table.
        @JvmStatic
        fun A01(offset: Int, length: Int, key: Int): String {
            val bytes = Arrays.copyOfRange(A0D, offset, offset + length)
            for (index in bytes.indices) {
                // The marker check sits inside the loop, so an empty slice skips it entirely.
                val decoded = (bytes[index].toInt() xor key) xor 4
                // Integrity check on the marker table.
                if (A0E[3].length != A0E[5].length) {
                    throw RuntimeException()
                }
                A0E[4] = ""
                A0E[1] = ""
                bytes[index] = decoded.toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun A02(adapter: C8): Function1<Int, Unit> {
            return adapter.A0B
        }

        @JvmStatic
        fun A03() {
            A0D = byteArrayOf()
        }
    }

    /**
     * The group and viewType arguments are unused; each holder gets a new image view from
     * ImageViewFactory2.
     */
    private fun A00(group: ViewGroup, viewType: Int): By {
        val view = ImageViewFactory2.createImageView(A04, A01)
        return By(view, A04, A02, A07, A05, A06, A08, A03, A0A, A0C)
    }

    /**
     * The base recycle step runs first; By.A0w then stops the holder's c2 and drops its C0.
     */
    private fun A04(vh: By) {
        super.A0K(vh)
        vh.A0w()
    }

    private fun A05(vh: By, position: Int) {
        // A _3l click action is built on each bind from this holder and adapter.
        vh.A0x(A09[position], position == A00, _3l(vh, this))
    }

    override fun A0B(): Int {
        return A09.size
    }

    override fun A0F(parent: ViewGroup, viewType: Int): jE {
        return A00(parent, viewType)
    }

    override fun A0K(holder: jE) {
        A04(holder as By)
    }

    override fun A0M(holder: jE, position: Int) {
        A05(holder as By, position)
    }

    /**
     * With A00 at 2, A0Q(5) stores 5 and calls A0H(2) then A0H(5). A0Q(2) calls only A0H(2), and a
     * negative previous value gets no A0H call.
     */
    fun A0Q(index: Int) {
        val prevSelectedPosition = A00
        A00 = index
        if (prevSelectedPosition >= 0 && prevSelectedPosition != index) {
            A0H(prevSelectedPosition)
        }
        A0H(index)
        // Integrity check on the marker table.
        if (!(A0E[4][31] == A0E[1][31])) {
            A0E[3] = ""
            A0E[5] = ""
            return
        }
        throw RuntimeException()
    }
}
