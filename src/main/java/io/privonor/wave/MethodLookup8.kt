/*
 * Looks up a public, no-parameter method by the configured name on the target's proxy class.
 */
package io.privonor.wave

import java.lang.reflect.Method

internal class MethodLookup8(private val target: ReflectiveBridge) : Function0<Method> {
    override fun invoke(): Method = ReflectiveBridge.proxyClassOf(target).getMethod(StringConstants3.methodName)
}
