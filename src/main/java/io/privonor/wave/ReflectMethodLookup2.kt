/*
 * Finds a method by stored class and method names. Its single parameter type must be the class in
 * source's proxyInterface.
 */
package io.privonor.wave

internal class ReflectMethodLookup2(private val source: ReflectedClass) : () -> java.lang.reflect.Method {
    override fun invoke(): java.lang.reflect.Method = Class.forName(StringConstants3.targetClassName)
        .getMethod(StringConstants3.targetMethodName, source.proxyInterface.value)
}
