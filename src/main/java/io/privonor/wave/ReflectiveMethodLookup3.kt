/*
 * Returns the public method named ReflectionNames.METHOD_NAME on the cached class, or null when
 * the class lookup yielded null.
 */
package io.privonor.wave

import java.lang.reflect.Method

internal class ReflectiveMethodLookup3 : () -> Method? {
    override operator fun invoke(): Method? = ReflectionCache.classLookup.value
        ?.getMethod(ReflectionNames.METHOD_NAME)
}
