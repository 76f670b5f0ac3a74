package io.privonor.wave

import java.lang.reflect.Method

/** Looks up a public no-argument method by name on the lazily resolved class. */
class GetMethodFunction(private val holder: HookedProxyFactory) : () -> Method {
    /**
     * The lazy value is cast to Class; a value of any other type fails with ClassCastException.
     */
    override fun invoke(): Method =
        (holder.formatterLazy.value as Class<*>).getMethod(EncodedStrings.methodName)
}
