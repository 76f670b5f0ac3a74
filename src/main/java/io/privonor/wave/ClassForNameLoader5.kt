package io.privonor.wave

/**
 * Lambda loading the class named by a stored constant.
 */
object ClassForNameLoader5 : () -> Class<*> {

    /**
     * Throws ClassNotFoundException when the named class cannot be loaded.
     */
    override fun invoke(): Class<*> =
        Class.forName(StringConstants3.stringConstantB)
}
