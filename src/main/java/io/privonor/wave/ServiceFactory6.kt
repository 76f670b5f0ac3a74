/*
 * Builds a new AlImpressionReader from the registry's impression source and impression store.
 */
package io.privonor.wave

internal object ServiceFactory6 : () -> AlImpressionReader {
    override fun invoke(): AlImpressionReader =
        AlImpressionReader(ServiceRegistry.impressionSource.value, ServiceRegistry.impressionStore.value)
}
