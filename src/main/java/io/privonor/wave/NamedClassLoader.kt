/*
 * Loads the class named by StringConstants.encodedText14; throws ClassNotFoundException if absent.
 */
package io.privonor.wave

internal object NamedClassLoader : () -> Class<*> {
    override fun invoke(): Class<*> = Class.forName(StringConstants.encodedText14)
}
