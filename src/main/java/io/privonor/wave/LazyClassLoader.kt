/*
 * Resolves the class named by StringConstants.encodedText10 with Class.forName on each call.
 */
package io.privonor.wave

object LazyClassLoader : () -> Any? {
    override fun invoke(): Any? = Class.forName(
        StringConstants.encodedText10
    )
}
