/*
 * Returns the named public no-argument method of a lazily held class, or null if that class is
 * null.
 */
package io.privonor.wave

val MethodLookup4 = {
    ReflectionCache.lazyClass.value?.getMethod(ReflectionNames.lookupMethodName)
}
