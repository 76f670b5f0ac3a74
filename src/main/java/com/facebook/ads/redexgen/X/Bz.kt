/*
 * Bz is the load callback registered by By.A0A. When the result's A00() is non-null, it calls A0U
 * on the holder's current c2, and also on its A08 c2 when the item's width is 0. A null A00()
 * changes nothing.
 */
package com.facebook.ads.redexgen.X

class Bz(
    @JvmField val A00: iy,
    @JvmField val A01: By
) : th {
    companion object {
        @JvmField
        var A02 = arrayOf("", "", "", "", "", "", "", "")
    }

    override fun AFA(result: tg) {
        if (result.A00() != null) {
            val position = A00.width
            // Integrity check on the marker table.
            if (!(A02[6][29] == A02[2][29])) {
                A02[5] = ""
                A02[7] = ""
                if (position == 0) {
                    By.A05(A01).A0U()
                }
                By.A06(A01)?.A0U()
                return
            }
            throw RuntimeException()
        }
    }
}
