/*
 * C0 is the c3 callback that By.A0A builds per item and passes to c2 through a weak reference.
 * When A03 fires, it reports the item once through nG.AC7, using the item's parameters, the
 * current c2 and the qT. It then calls fT.A07 and marks the item in the shared SparseBooleanArray,
 * so later calls and binds skip it.
 */
package com.facebook.ads.redexgen.X

import android.text.TextUtils

class C0(
    @JvmField val A01: By,
    @JvmField val A00: iy,
    @JvmField val A02: Map<String, String>
) : c3() {
    companion object {
        @JvmField
        var A03 = arrayOf("", "", "", "", "", "", "", "")
    }

    override fun A03() {
        val request = By.A06(A01)
        if (By.A05(A01).A0Z()) {
            return
        }
        val isEmpty = TextUtils.isEmpty(By.A08(A01))
        // Integrity check on the marker table.
        if (A03[3][10] == A03[7][10]) {
            A03[2] = ""
            // An empty By.A08 string or an item already marked true ends the call without
            // reporting.
            if (isEmpty || By.A00(A01).get(A00.width)) {
                return
            }
            By.A03(A01).AC7(
                By.A08(A01),
                ti(A02)
                    .A05(request)
                    .A04(By.A04(A01))
                    .A07()
            )
            fT.A07(By.A01(A01), By.A02(A01))
            By.A00(A01).put(A00.width, true)
            return
        }
        throw RuntimeException()
    }
}
