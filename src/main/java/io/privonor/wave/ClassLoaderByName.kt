package io.privonor.wave

/** Resolves the [Class] named by [io.privonor.wave.StringConstants.targetClassName]. */
internal data object ClassLoaderByName : Function0<Class<*>> {
    /**
     * Throws ClassNotFoundException if the named class cannot be loaded.
     */
    override fun invoke(): Class<*> = Class.forName(StringConstants.targetClassName)
}
