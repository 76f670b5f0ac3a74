/*
 * Builds a new LogcatLogger from the lifecycle and the prefs cache held in WaveContext.
 */
package io.privonor.wave

import io.privonor.wave.internal.WaveLifecycle

internal object LogcatLoggerProvider : () -> LogcatLogger {
    override fun invoke(): LogcatLogger {
        // Each cast throws if the stored value is not of the expected type.
        val prefsCache = WaveContext.prefsCache.value as PrefsCache
        val waveLifecycle = WaveContext.waveLifecycle.value as WaveLifecycle
        return LogcatLogger(waveLifecycle, prefsCache)
    }
}
