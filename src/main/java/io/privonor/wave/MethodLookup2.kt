/*
 * Looks up a public no-argument method by reflection. Class.getMethod throws NoSuchMethodException
 * when no such method exists.
 */
package io.privonor.wave

import java.lang.reflect.Method

object MethodLookup2 : Function0<Method> {
    override fun invoke(): Method =
        (ReflectionCache.targetClass.value as Class<*>).getMethod(ReflectionNames.methodName)
}
