/*
 * Finds the public no-argument method named MethodNames.targetMethodName on the target class
 * cached in ReflectionCache.
 */
package io.privonor.wave

import java.lang.reflect.Method

object MethodLookupFunction : () -> Method {
    override fun invoke(): Method {
        val clazz = ReflectionCache.targetClass.value
        return clazz.getMethod(MethodNames.targetMethodName)
    }
}
