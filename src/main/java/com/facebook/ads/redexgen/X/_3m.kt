/*
 * Adapts an Int callback to lu.navigateTo, so each call moves the target to the given index.
 */
package com.facebook.ads.redexgen.X

import kotlin.jvm.internal.Lambda

class _3m(private val target: lu) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(index: Int): Unit {
        target.navigateTo((index as Number).toInt())
        return Unit
    }
}
