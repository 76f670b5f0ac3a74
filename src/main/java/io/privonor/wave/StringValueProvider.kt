/*
 * Returns source.config.extrasValue's value cast to String; any other type throws
 * ClassCastException.
 */
package io.privonor.wave

internal class StringValueProvider(private val source: AdGroupState) : Function0<String> {
    override fun invoke(): String {
        val value = source.config.extrasValue.value as String
        return value
    }
}
