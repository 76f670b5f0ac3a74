/*
 * Returns the first static field declared on ReflectionCache's owner class whose type is the
 * cached value type or a subtype of it. The field is made accessible first; if no field matches,
 * the result is null.
 */
package io.privonor.wave

import java.lang.reflect.Field
import java.lang.reflect.Modifier

internal object StaticFieldFinder : () -> Field? {
    override fun invoke(): Field? =
        ReflectionCache.getDeclaredFieldsSafe(ReflectionCache.ownerClass.value)
            .firstOrNull {
                Modifier.isStatic(it.modifiers) &&
                        ReflectionCache.valueType.value.isAssignableFrom(it.type)
            }
            ?.apply { isAccessible = true }
}
