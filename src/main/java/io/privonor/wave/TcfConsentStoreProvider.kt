/*
 * Returns the value of ServiceRegistry.tcfConsentStore, cast to TcfConsentStore.
 */
package io.privonor.wave

object TcfConsentStoreProvider : () -> TcfConsentStore {
    override fun invoke(): TcfConsentStore = ServiceRegistry.tcfConsentStore.value as TcfConsentStore
}
