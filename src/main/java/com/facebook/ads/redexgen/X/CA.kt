/*
 * Adapts a lambda to pk, running it on each AHJ call.
 */
package com.facebook.ads.redexgen.X

class CA(@JvmField val A00: Function0<Unit>) : pk {
    override fun AHJ() {
        A00.invoke()
    }
}
