/*
 * Looks up the method named by fallbackMethodName on the cached target type.
 */
package io.privonor.wave

object ReflectFallbackMethodProvider : () -> Any {
    override fun invoke(): Any {
        return ReflectionCache.targetType.value.getMethod(ReflectionNames.fallbackMethodName)
    }
}
