/*
 * Loads the class named by StringConstants.encodedText13; throws ClassNotFoundException if absent.
 */
package io.privonor.wave

internal object NamedClassLoaderAlt : () -> Class<*> {
    override fun invoke(): Class<*> = Class.forName(StringConstants.encodedText13)
}
