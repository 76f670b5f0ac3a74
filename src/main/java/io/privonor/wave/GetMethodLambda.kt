/*
 * Resolves the public no-argument method named ReflectionNames.methodName on the lazily loaded
 * class.
 */
package io.privonor.wave

object GetMethodLambda:Function0<Any>{
    override fun invoke():Any{
        val c=ReflectionCache.classLazy.value as Class<*>
        return c.getMethod(ReflectionNames.methodName)
    }
}
