/*
 * Runnable posted by lu that passes the carousel's current position to the recycler view's A1Z.
 */
package com.facebook.ads.redexgen.X

class lv(
    @JvmField val recyclerView: _7O,
    @JvmField val carousel: lu,
) : Runnable {

    override fun run() {
        try {
            // When oi.A02 returns true, the work is skipped; errors from A1Z go to oi.A00.
            if (oi.A02(this)) {
                return
            }

            try {
                recyclerView.A1Z(lu.getCurrentPosition(carousel))
            } catch (e: Throwable) {
                oi.A00(e, this)
            }
        } catch (t: Throwable) {
            throw t
        }
    }
}
