/*
 * Returns the ConfigStore held by ServiceRegistry each time it is invoked.
 */
package io.privonor.wave

private object DefaultInstanceProvider : () -> ConfigStore {
    override fun invoke(): ConfigStore = ServiceRegistry.configStore.value
}
