/*
 * A shared no-argument function object that always returns false, boxed as Any.
 */
package com.facebook.ads.redexgen.adview

import kotlin.jvm.internal.Lambda

object FalseSupplier : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = false
}
