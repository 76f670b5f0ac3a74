package io.privonor.wave

/**
 * Lambda loading the class named by a stored constant.
 */
object ClassLoaderLookup2 : () -> Class<*> {

    /**
     * Throws ClassNotFoundException if the named class is not present.
     */
    override fun invoke(): Class<*> = Class.forName(StringConstants.encodedText3)
}
