/*
 * CC is a j1 scroll listener that keeps lu's dots indicator in step with horizontal scrolling of a
 * _7O list. It maps the scroll offset onto an item index and passes that index to
 * setCurrentPosition. A scroll with no horizontal movement, a missing adapter, fewer than two
 * items or no scrollable range leaves the indicator unchanged.
 */
package com.facebook.ads.redexgen.X

import java.util.Arrays
import kotlin.math.roundToInt

class CC(@JvmField val A00: lu) : j1() {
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
                bytes[index] = ((bytes[index] - key) - 98).toByte()
            }
            return String(bytes)
        }

        @JvmStatic
        fun A01() {
            A01 = byteArrayOf()
        }
    }

    override fun A0Q(recyclerView: _7O, dx: Int, dy: Int) {
        if (dx != 0) {
            val adapter: ik<*>? = recyclerView.adapter as ik<*>?
            if (adapter == null) {
                return
            }
            val adapterCount = adapter.A0B()
            if (adapterCount <= 1) {
                return
            }
            // Range minus extent is the largest offset reachable, so offset divided by rangeX runs
            // from 0 to 1.
            val rangeX = recyclerView.computeHorizontalScrollRange() -
                recyclerView.computeHorizontalScrollExtent()
            if (rangeX <= 0) {
                return
            }
            // Example: range 1300 minus extent 300 gives rangeX 1000. With offset 600 and 5 items,
            // 600/1000 × 4 = 2.4, which rounds to 2; offset 1000 gives 4, the last index.
            val firstPosition =
                (
                    recyclerView.computeHorizontalScrollOffset().toFloat() /
                        rangeX.toFloat() *
                        (adapterCount - 1).toFloat()
                ).roundToInt()
            lu.getDotsIndicator(A00)?.let { it.setCurrentPosition(firstPosition) }
        }
    }
}
