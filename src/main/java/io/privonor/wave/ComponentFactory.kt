/*
 * Each call builds a new LgrConfigManager from the lifecycle and the preferences cache that
 * ServiceRegistry holds at call time.
 */
package io.privonor.wave

internal object ComponentFactory : () -> LgrConfigManager {
    override operator fun invoke(): LgrConfigManager = LgrConfigManager(
        ServiceRegistry.waveLifecycle.value,
        ServiceRegistry.prefsCache.value,
    )
}
