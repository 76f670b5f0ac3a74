package io.adn.sdk.internal.common.logger

import android.util.Log

object Logger {

    private var isVerboseEnabled: Boolean = false

    /** Whether verbose logging is currently enabled. */
    fun isVerbose(): Boolean = isVerboseEnabled

    /**
     * Enables or disables verbose logging at runtime.
     *
     * @param isVerbose `true` to enable verbose logs, `false` otherwise.
     */
    fun setVerbose(isVerbose: Boolean) {
        isVerboseEnabled = isVerbose
    }

    /** Custom logger. */
    private var customAdLogger: CustomAdEventLogger? = null

    /**
     * Registers a custom [CustomAdEventLogger] implementation.
     *
     * @param logger The [CustomAdEventLogger] implementation to be stored.
     */
    fun setCustomAdLogger(logger: CustomAdEventLogger) {
        customAdLogger = logger
    }

    fun d(className: String, msg: String) {
        log(className, msg, Log.DEBUG)
    }

    /**
     * Currently a no-op, so events built by external and internal are discarded.
     */
    fun log(event: AdLogEvent) {
    }

    /**
     * Logs an external message intended for developers using the SDK.
     * The message is printed to logcat only when verbose logging is enabled.
     *
     * @param msg the external message to be logged
     */
    fun external(msg: String) {
        // Logcat output is gated by the verbose flag, but the event is still passed to log either
        // way.
        if (isVerboseEnabled) {
            Log.v("[AdnSdk]", msg)
        }
        log(AdLogEvent.LogMessage(message = msg))
    }

    /**
     * Logs an internal message for debugging purposes within the SDK codebase.
     *
     * @param className the name of the class from which the log message originates
     * @param msg the internal message to be logged
     */
    fun internal(className: String, msg: String) {
        log(className, msg, Log.DEBUG)
        log(AdLogEvent.LogMessage(message = msg))
    }

    fun e(className: String, msg: String?) {
        // Null or empty messages are dropped.
        if (!msg.isNullOrEmpty()) {
            log(className, msg, Log.ERROR)
        }
    }

    fun e(className: String, throwable: Throwable) {
        // Falls back to toString when the throwable has no message, so something is always passed
        // on.
        log(className, throwable.message ?: throwable.toString(), Log.ERROR)
    }

    /**
     * Empty body, so d, e and internal write nothing yet.
     */
    private fun log(className: String, msg: String, level: Int) {
    }
}
