/*
 * Resolves by reflection the public method DefaultSettings.methodName on class
 * DefaultSettings.className whose one parameter is the owner's proxy interface type. A failed
 * lookup throws.
 */
package io.privonor.wave

import java.lang.reflect.Method

internal class LazyMethodLoader(private val owner: HookedProxyFactory) :
    Function0<Method?> {

    override fun invoke(): Method? {
        val clazz = Class.forName(DefaultSettings.className)
        return clazz.getMethod(
            DefaultSettings.methodName,
            owner.proxyInterface.value as Class<*>
        )
    }
}
