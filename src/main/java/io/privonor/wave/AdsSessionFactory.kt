/*
 * Builds a new NearestPicker from ServiceRegistry.adConfig's current value on every call.
 */
package io.privonor.wave

internal object AdsSessionFactory : () -> NearestPicker {

    override fun invoke(): NearestPicker {
        val source = ServiceRegistry.adConfig.value
        return NearestPicker(source)
    }
}
