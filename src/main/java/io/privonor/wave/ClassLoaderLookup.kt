package io.privonor.wave

/**
 * Looks up a class by its name.
 */
object ClassLoaderLookup : () -> Class<*> {
    /**
     * Throws ClassNotFoundException when the named class is absent at runtime.
     */
    override fun invoke(): Class<*> = Class.forName(ReflectionNames.lookupClassName)
}
