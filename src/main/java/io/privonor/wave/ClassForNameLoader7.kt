/*
 * Loads the class named by StringConstants.encodedText7 through Class.forName.
 */
package io.privonor.wave

internal object ClassForNameLoader7 : Function0<Class<*>?> {
    override fun invoke(): Class<*>? {
        return Class.forName(
            StringConstants.encodedText7
        )
    }
}
