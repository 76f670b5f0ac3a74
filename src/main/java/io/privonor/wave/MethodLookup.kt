/*
 * Finds the public no-argument method named ReflectionNames.methodName on the cached class.
 */
package io.privonor.wave

import java.lang.reflect.Method

internal object MethodLookup : () -> Method {

    override fun invoke() = ReflectionCache.classLazy.value.getMethod(ReflectionNames.methodName)
}
