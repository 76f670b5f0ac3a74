package io.privonor.wave

/**
 * Loads the class named by [ReflectionNames.className].
 */
object ClassLoaderLambda : () -> Any {
    /**
     * Throws ClassNotFoundException if the class is absent.
     */
    override fun invoke() = Class.forName(ReflectionNames.className)
}
