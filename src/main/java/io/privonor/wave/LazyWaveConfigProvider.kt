package io.privonor.wave

/**
 * Each call reads the container's server log handler at that moment, not at object creation.
 */
internal object LazyWaveConfigProvider: () -> LogEventHandler {
    override fun invoke(): LogEventHandler {
        return WaveContext.logEventHandler.value as LogEventHandler
    }
}
