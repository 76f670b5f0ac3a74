/*
 * Looks up a public no-argument method by name on a cached class, giving null when that class is
 * absent.
 */
package io.privonor.wave

import java.lang.reflect.Method

internal object MethodLookup3 : () -> Method? {
  override fun invoke() : Method? = run {
    val clazz = ReflectionCache.targetClass.value
    // A missing method throws NoSuchMethodException instead of returning null.
    clazz?.getMethod(ReflectionNames.TARGET_METHOD)
  }
}
