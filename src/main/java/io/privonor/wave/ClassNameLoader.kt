/*
 * Loads a class by reflection from a stored name and throws if it is absent.
 */
package io.privonor.wave

internal object ClassNameLoader : () -> Class<*> {
    override fun invoke(): Class<*> = Class.forName(StringConstants.className)
}
