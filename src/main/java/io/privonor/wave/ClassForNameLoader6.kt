package io.privonor.wave

/** Loads the [Class] named by [io.privonor.wave.DefaultSettings.loaderClassName]. */
internal data object ClassForNameLoader6 : Function0<Class<*>> {
    /**
     * Throws ClassNotFoundException if the named class cannot be loaded.
     */
    override fun invoke(): Class<*> = Class.forName(DefaultSettings.loaderClassName)
}
