package com.facebook.ads.redexgen.adview

class IndexSetter(private val target: AdCarousel) : AbstractFunction(1), UnaryCallback {
    override fun invoke(index: Any): Any {
        target.navigateTo((index as Number).toInt())
        return Unit2.INSTANCE
    }
}
