package io.privonor.wave

/**
 * Provider that loads a class by the name held in [StringConstants].
 */
internal object ClassLoadProvider : () -> Class<*> {
    /**
     * Returns the loaded class object.
     */
    override fun invoke(): Class<*> {
        // Load the class by its fully qualified name.
        return Class.forName(StringConstants.reflectedClassName)
    }
}
