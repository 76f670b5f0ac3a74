/*
 * Returns a new IfvConfigManager on every call, reading both registry values at that moment.
 */
package io.privonor.wave

/**
 * Builds the IFV config manager from the shared lifecycle and prefs cache.
 */
internal object IfvConfigManagerFactory : () -> IfvConfigManager {
    override fun invoke(): IfvConfigManager =
        IfvConfigManager(ServiceRegistry.waveLifecycle.value, ServiceRegistry.prefsCache.value)
}
