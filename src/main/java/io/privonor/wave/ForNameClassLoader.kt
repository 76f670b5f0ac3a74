/*
 * Resolves the class named by StringConstants.encodedText8 with Class.forName on each call.
 */
package io.privonor.wave

object ForNameClassLoader : () -> Any? {
    override fun invoke(): Any? = Class.forName(
        StringConstants.encodedText8
    )
}
