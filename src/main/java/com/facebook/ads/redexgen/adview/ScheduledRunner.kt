/*
 * Calls pc.A07 with true, then pc.A05, then pc.A06 with the value of pc.A00, all on the same
 * timer, unless oi.A02 vetoes the run. Any Throwable goes to oi.A00.
 */
package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.oi
import com.facebook.ads.redexgen.X.pc

class ScheduledRunner(@JvmField val timer: pc) : Runnable {
    override fun run() {
        if (oi.A02(this))
            return

        try {
            pc.A07(timer, true)
            pc.A05(timer)
            pc.A06(timer, pc.A00(timer))
        } catch (t: Throwable) {
            oi.A00(t, this)
        }
    }

}
