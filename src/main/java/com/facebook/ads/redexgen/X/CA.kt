package com.facebook.ads.redexgen.X

class CA(@JvmField val A00: _0n<_22>) : pk {
    override fun AHJ() {
        A00.AB0()
    }
}
