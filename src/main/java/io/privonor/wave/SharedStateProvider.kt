/*
 * A supplier that returns the RequestStore held in ServiceRegistry.requestStore.
 */
package io.privonor.wave

object SharedStateProvider : () -> RequestStore {
    override fun invoke(): RequestStore {
        return ServiceRegistry.requestStore.value
    }
}
