/*
 * Returns the public no-argument method named StringConstants3.methodName on the class that
 * ReflectiveBridge.proxyClassOf gives for the provider; a missing method throws.
 */
package io.privonor.wave

import java.lang.reflect.Method

internal class ClassMethodLookup2(
    private val provider: ReflectiveBridge,
) : () -> Method? {
    override fun invoke(): Method =
        ReflectiveBridge.proxyClassOf(provider)
            .getMethod(StringConstants3.methodName)
}
