package io.privonor.wave

import java.lang.reflect.Method

/**
 * Lambda looking up a public method on the lazily loaded class.
 */
class MethodLookup7(

    /**
     * Owner of the lazily loaded class.
     */
    @JvmField
    val host: HookedProxyFactory
) : () -> Method {

    /**
     * Loads the lazy class on first use; getMethod only finds public methods and throws
     * NoSuchMethodException otherwise.
     */
    override fun invoke(): Method = (
            host.targetClassLazy.value as Class<*>).getMethod(DefaultSettings.targetMethodName)
}
