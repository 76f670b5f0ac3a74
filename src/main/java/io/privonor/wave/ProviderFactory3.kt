/*
 * Each call wraps the current key-value store from ServiceRegistry in a new KeyValueStoreWrapper.
 */
package io.privonor.wave

object ProviderFactory3 : Function0<KeyValueStoreWrapper> {
    override fun invoke(): KeyValueStoreWrapper = KeyValueStoreWrapper(ServiceRegistry.keyValueStore.value)
}
