/*
 * Looks up the class named by ReflectionNames.LOOKUP_CLASS_NAME on each call. Class.forName throws
 * ClassNotFoundException when that class is absent.
 */
package io.privonor.wave

internal object ClassLoaderLambda2 : () -> Class<*> {
    override fun invoke(): Class<*> =
        Class.forName(ReflectionNames.LOOKUP_CLASS_NAME)
}
