/*
 * Finds the public method with no arguments named by a stored constant on the holder's proxy
 * class.
 */
package io.privonor.wave

import java.lang.reflect.Method

internal class ProxyMethodLookup(private val holder: ReflectiveBridge) : () -> Method {
    override fun invoke(): Method {
        return ReflectiveBridge.proxyClassOf(holder).getMethod(StringConstants3.methodName)
    }
}
