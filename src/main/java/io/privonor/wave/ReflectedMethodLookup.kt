/*
 * Uses getMethod to find the public method named by ReflectionStrings.targetMethodName on the
 * owner's proxy class.
 */
package io.privonor.wave

import java.lang.reflect.Method

class ReflectedMethodLookup(
    val owner: ReflectiveBridge
) : (() -> Method) {
    override fun invoke(): Method =
        ReflectiveBridge.proxyClassOf(this.owner).getMethod(ReflectionStrings.targetMethodName)
}
