/*
 * Writes SDK log events to Android logcat, filtered by a LogSettings object read from PrefsCache
 * under LOGCAT_LOGGING_CONFIG, or a default LogSettings when none is stored. Each event's level is
 * mapped to its LogLevel2 counterpart, and only levels listed in the settings are written.
 */
package io.privonor.wave

import android.util.Log
import io.privonor.wave.internal.WaveLifecycle

internal class LogcatLogger(val lifecycle: WaveLifecycle, val serviceLocator: PrefsCache) : LogEventObserver {

    var isConfigured: Boolean = false
    private val logTag = LogCategory.PrivonorAds.tag.name
    var logcatConfig: LogSettings = PrefsCache.loadObjectOr(
        serviceLocator,
        "LOGCAT_LOGGING_CONFIG",
        LogSettings::class.java,
        LogSettings()
    ) as LogSettings

    override fun onLogEvent(event: LogEvent2) {
        val enabledLevels = logcatConfig.enabled_log_levels

        val logLevel = when (event.level) {
            LogLevel.TRACE -> LogLevel2.LOG_LEVEL_TRACE
            LogLevel.DEBUG -> LogLevel2.LOG_LEVEL_DEBUG
            LogLevel.INFO -> LogLevel2.LOG_LEVEL_INFO
            LogLevel.WARN -> LogLevel2.LOG_LEVEL_WARN
            LogLevel.ERROR -> LogLevel2.LOG_LEVEL_ERROR
            LogLevel.CRITICAL -> LogLevel2.LOG_LEVEL_CRITICAL
        }

        if (enabledLevels.contains(logLevel)) {
            // Tags are joined into a bracketed prefix, so tags A and B with message x give "[A, B]
            // x". Log data and the throwable are attached only when enabled is exactly true; null
            // counts as off.
            val argsString = event.tags.joinToString(", ", transform = StringValueGetter)
            val message = "[$argsString] ${event.message}".plus(
                if (logcatConfig.enabled == true && event.logData.isNotEmpty()) " ${event.logData}"
                else ""
            )
            val throwable = if (logcatConfig.enabled == true) event.throwable else null

            when (event.level) {
                LogLevel.TRACE -> Log.v(logTag, message, throwable)
                LogLevel.DEBUG -> Log.d(logTag, message, throwable)
                LogLevel.INFO -> Log.i(logTag, message, throwable)
                LogLevel.WARN -> Log.w(logTag, message, throwable)
                LogLevel.ERROR -> Log.e(logTag, message, throwable)
                // CRITICAL maps to Log.wtf, the most severe logcat call.
                LogLevel.CRITICAL -> Log.wtf(logTag, message, throwable)
            }
        }
    }
}
