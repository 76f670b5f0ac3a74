package com.facebook.ads.redexgen.adview

object FalseSupplier : AbstractFunction(0), Callback {
    override fun invoke(): Any = false
}
