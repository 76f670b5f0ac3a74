package com.facebook.ads.redexgen.adview

import com.facebook.ads.redexgen.X.lu

import kotlin.jvm.internal.Lambda

class IndexSetter(private val target: lu) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(index: Any): Any {
        target.navigateTo((index as Number).toInt())
        return Unit
    }
}
