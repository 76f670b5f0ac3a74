/*
 * Loads and initializes, through Class.forName, the class named by StringConstants.className; a
 * missing class throws ClassNotFoundException.
 */
package io.privonor.wave

internal object ClassForNameProvider : () -> Class<*> {
    override fun invoke(): Class<out Any> {
        return Class.forName(StringConstants.className)
    }
}
