package io.privonor.wave

/**
 * Loads the class named by [ReflectionNames.CLASS_NAME].
 */
internal object ClassLoaderProvider : () -> Class<*> {
    /**
     * Throws ClassNotFoundException if the class is absent; loaded on every call.
     */
    override fun invoke(): Class<*> =
        Class.forName(ReflectionNames.CLASS_NAME)
}
