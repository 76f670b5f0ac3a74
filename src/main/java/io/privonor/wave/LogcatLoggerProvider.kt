package io.privonor.wave

/**
 * Reads both WaveContext values on each call, so each call returns a new logger.
 */
internal object LogcatLoggerProvider : () -> LogcatLogger {
    override fun invoke(): LogcatLogger {
        val prefsCache = WaveContext.prefsCache.value
        val waveLifecycle = WaveContext.waveLifecycle.value
        return LogcatLogger(waveLifecycle, prefsCache)
    }
}
