/*
 * Resolves a class by name through Class.forName on each call; a missing class throws
 * ClassNotFoundException.
 */
package io.privonor.wave

object ClassForNameLoader4 : () -> Class<*> {
    override fun invoke(): Class<*> = Class.forName(StringConstants.encodedText16)
}
