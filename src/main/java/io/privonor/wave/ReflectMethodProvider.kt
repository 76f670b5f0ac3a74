/*
 * Looks up the method named by methodName on the cached target type.
 */
package io.privonor.wave

object ReflectMethodProvider : () -> Any {
    override fun invoke(): Any {
        return ReflectionCache.targetType.value.getMethod(ReflectionNames.methodName)
    }
}
