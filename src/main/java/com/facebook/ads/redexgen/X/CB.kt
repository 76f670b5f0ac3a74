/*
 * On each AGc, sets lu's timer view, if present, to A00 plus the position, narrowed to Int.
 */
package com.facebook.ads.redexgen.X

class CB(
    @JvmField val A01: lu,
    @JvmField val A00: Long
) : pl {
    override fun AGc(position: Long) {
        lu.getTimerView(A01)?.let {
            it.A09((A00 + position).toInt())
        }
    }
}
