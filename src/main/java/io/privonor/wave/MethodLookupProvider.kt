/*
 * Finds a public method by reflection using names from ReflectionNames and two parameter types. A
 * missing class or method throws instead of returning null.
 */
package io.privonor.wave

import java.lang.reflect.Method

object MethodLookupProvider : () -> Method {
    override fun invoke(): Method {
        val containerClass = Class.forName(ReflectionNames.targetClassName)
        return containerClass.getMethod(
            ReflectionNames.methodName,
            ReflectionCache.classLazy.value,
            Class.forName(ReflectionNames.parameterClassName)
        )
    }
}
