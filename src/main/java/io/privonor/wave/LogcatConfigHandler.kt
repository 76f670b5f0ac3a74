/*
 * Takes the logging settings from a config message, saves them under LOGCAT_LOGGING_CONFIG, then
 * applies them to the logger. A null message or missing body changes neither.
 */
package io.privonor.wave

internal class LogcatConfigHandler(
    private val target: LogcatLogger,
) : Function1<AdapterConfigsMessage?, Unit> {
    override fun invoke(value: AdapterConfigsMessage?) {
        value?.networkConfig?.body?.let {
            PrefsCache.saveObject(
                target.serviceLocator,
                "LOGCAT_LOGGING_CONFIG",
                it,
                LogSettings::class.java,
            )
            target.logcatConfig = it
        }
    }
}
