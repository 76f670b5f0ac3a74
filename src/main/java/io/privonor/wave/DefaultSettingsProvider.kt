/*
 * Returns the shared EncodedStrings instance, typed only as Any?.
 */
package io.privonor.wave

object DefaultSettingsProvider : (() -> Any?) {
    override fun invoke(): Any? = EncodedStrings.instance
}
