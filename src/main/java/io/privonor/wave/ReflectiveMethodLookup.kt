package io.privonor.wave

import java.lang.reflect.Method

/**
 * Looks up the public no-argument method named [ReflectionNames.methodName]
 * on the class cached in [ReflectionCache.targetClass].
 */
object ReflectiveMethodLookup : Function0<Method> {
    override fun invoke(): Method {
        // Throws if the cached value is not a Class.
        val cls = (ReflectionCache.targetClass.value as Class<*>)
        // getMethod finds public methods only and throws NoSuchMethodException when none matches.
        return cls.getMethod(ReflectionNames.methodName)
    }
}
