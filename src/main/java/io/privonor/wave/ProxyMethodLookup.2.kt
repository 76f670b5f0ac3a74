package io.privonor.wave

import java.lang.reflect.Method

internal class ProxyMethodLookup(
    private val bridge: ReflectiveBridge,
): () -> Method {
    override fun invoke(): Method {
        // Throws NoSuchMethodException if the proxy class lacks the named method.
        return ReflectiveBridge.proxyClassOf(bridge)
            .getMethod(StringConstants3.methodName)
    }
}
