/*
 * Looks up the public method named DefaultSettings.methodName on the factory's formatter class.
 */
package io.privonor.wave

import java.lang.reflect.Method

internal class ClassMethodLookup(
    private val factory: HookedProxyFactory,
): () -> Method {
    override fun invoke(): Method {
        return factory.formatterLazy.value.getMethod(DefaultSettings.methodName)
    }
}
