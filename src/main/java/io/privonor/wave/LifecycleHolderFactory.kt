package io.privonor.wave

internal object LifecycleHolderFactory : () -> ServerLogConfigStore {
    /**
     * Resolves the lazy lifecycle and prefs values when the store is created.
     */
    override fun invoke(): ServerLogConfigStore {
            return ServerLogConfigStore(
                lifecycle = WaveContext.waveLifecycle.value,
                prefs = WaveContext.prefsCache.value
            )
        }
}
