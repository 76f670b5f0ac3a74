/*
 * Reads the constant on every call rather than capturing it once.
 */
package io.privonor.wave

/** Returns [io.privonor.wave.StringConstants3.defaultValue]. */
internal data object DefaultValueProvider : Function0<Any> {
    override fun invoke(): Any = StringConstants3.defaultValue
}
