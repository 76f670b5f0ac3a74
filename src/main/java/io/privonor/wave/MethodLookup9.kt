package io.privonor.wave

import java.lang.reflect.Method

/**
 * Looks up a public no-argument method on the lazily resolved class and throws
 * NoSuchMethodException if it is absent.
 */
internal class MethodLookup9(
    private val provider: HookedProxyFactory,
) : () -> Method? {
    override fun invoke(): Method =
        (provider.formatterLazy.value as Class<out Any>).getMethod(
            EncodedStrings.methodName,
        )
}
