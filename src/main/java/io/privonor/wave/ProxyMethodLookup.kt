package io.privonor.wave

import java.lang.reflect.Method

internal class ProxyMethodLookup(private val holder: ReflectedClass) : () -> Method {
    override fun invoke(): Method {
        // Throws NoSuchMethodException when the proxy class has no public method with this name.
        return ReflectedClass.proxyClassOf(holder).getMethod(ReflectionStrings.methodName)
    }
}
