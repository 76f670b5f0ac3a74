/*
 * Looks the field up again on every call and turns any failure, such as a missing class or field,
 * into null through runCatching.
 */
package io.privonor.wave

import java.lang.reflect.Field

/**
 * The static field that ReflectiveStringLookup reads its value from, made accessible; null when
 * the class or field is absent.
 */
internal object FieldLookup : () -> Field? {
    override fun invoke(): Field? = runCatching {
        Class.forName(ReflectionNames.className).getDeclaredField(ReflectionNames.fieldName)
            .apply { isAccessible = true }
    }.getOrNull()
}
