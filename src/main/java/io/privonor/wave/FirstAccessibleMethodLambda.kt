/*
 * Walks from ReflectionCache.rootClass up through the superclasses that SuperclassResolver yields.
 * It makes the first method that DeclaredMethodFilter returns accessible and returns it, or
 * returns null when no class yields one.
 */
package io.privonor.wave

import java.lang.reflect.Method

object FirstAccessibleMethodLambda : () -> Method? {
    override fun invoke(): Method? {
        return generateSequence(ReflectionCache.rootClass.value, SuperclassResolver)
            .mapNotNull(DeclaredMethodFilter)
            .firstOrNull()
            ?.apply { isAccessible = true }
    }
}
