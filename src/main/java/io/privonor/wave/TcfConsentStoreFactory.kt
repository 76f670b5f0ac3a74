/*
 * Builds a new TcfConsentStore from two ServiceRegistry dependency values on each call.
 */
package io.privonor.wave

internal object TcfConsentStoreFactory : () -> TcfConsentStore {
    override fun invoke(): TcfConsentStore = TcfConsentStore(
        ServiceRegistry.dependency66.value,
        ServiceRegistry.dependency79.value
    )
}
