/*
 * Looks up a class by reflection from an encoded stored name on each call.
 */
package io.privonor.wave

internal object ClassNameResolver : () -> Class<*> {
    override fun invoke(): Class<*> = Class.forName(EncodedStrings.classNameValue)
}
