/*
 * Builds a new ConsentGatingStore from the registry's lifecycle and byte store every time it is
 * invoked.
 */
package io.privonor.wave

object ConsentGatingStoreProvider : () -> Any {
    override fun invoke(): Any {
        return ConsentGatingStore(
            ServiceRegistry.waveLifecycle.value,
            ServiceRegistry.byteStore.value
        )
    }
}
