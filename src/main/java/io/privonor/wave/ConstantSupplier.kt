/*
 * Reads the setting on every call rather than capturing it once.
 */
package io.privonor.wave

/** Returns [io.privonor.wave.DefaultSettings.defaultValue]. */
internal data object ConstantSupplier : Function0<Any> {
    override fun invoke(): Any = DefaultSettings.defaultValue
}
