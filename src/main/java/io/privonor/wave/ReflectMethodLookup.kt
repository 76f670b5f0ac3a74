/*
 * Looks up a public no-argument method by the names in ReflectionNames; throws if the class or
 * method is missing.
 */
package io.privonor.wave

import java.lang.reflect.Method

internal object ReflectMethodLookup : () -> Method {
    override fun invoke(): Method = Class.forName(ReflectionNames.CLASS_NAME).getMethod(ReflectionNames.METHOD_NAME)
}
