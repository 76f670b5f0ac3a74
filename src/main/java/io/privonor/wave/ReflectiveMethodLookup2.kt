/*
 * Looks up the public, no-argument method named by ReflectionNames.methodName on the cached class;
 * getMethod throws NoSuchMethodException if it is absent.
 */
package io.privonor.wave

import java.lang.reflect.Method

internal object ReflectiveMethodLookup2 : () -> Method {
    override fun invoke(): Method {
        val clazz = ReflectionCache.cachedClass.value
        return clazz.getMethod(ReflectionNames.methodName)
    }
}
