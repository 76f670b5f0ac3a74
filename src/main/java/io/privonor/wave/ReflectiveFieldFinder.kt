/*
 * Uses reflection to find the first non-static field, among those getDeclaredFieldsSafe returns
 * for the holder field's type, whose type is assignable to the cached target type, and makes it
 * accessible. It returns null when the holder field is absent or no field matches.
 */
package io.privonor.wave

import java.lang.reflect.Field
import java.lang.reflect.Modifier

internal object ReflectiveFieldFinder : () -> Field? {
    override fun invoke(): Field? {
        return ReflectionCache.holderField.value
            ?.type
            ?.let { type ->
                ReflectionCache.getDeclaredFieldsSafe(type).firstOrNull { f ->
                    !Modifier.isStatic(f.modifiers) && ReflectionCache.targetType.value.isAssignableFrom(f.type)
                }?.apply {
                    isAccessible = true
                }
            }
    }
}
