package io.privonor.wave

/**
 * Each call fetches the config from PrivonorDependencies at that moment, not at object creation.
 */
internal object LazyWaveConfigProvider: () -> LogEventHandler {
    override fun invoke(): LogEventHandler {
        return PrivonorDependencies.provideConfig()
    }
}
