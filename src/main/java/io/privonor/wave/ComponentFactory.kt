package io.privonor.wave

/**
 * Builds an LgrConfigManager from the shared ServiceRegistry instances each time it is invoked.
 */
internal object ComponentFactory {
    operator fun invoke(): LgrConfigManager = LgrConfigManager(
        lifecycle = ServiceRegistry.waveLifecycle.value,
        cache = ServiceRegistry.prefsCache.value,
    )
}
