/*
 * Logs a failed setup with its response code and debug message, then reconnects unless the
 * connection's shared retryCount has reached three.
 */
package io.privonor.wave

class TrSetupRetryAction(
    private val responseCode: Int,
    private val debugMessage: String?,
    private val connection: TrEventLogger
) : () -> Unit {
    override fun invoke() {
        Logger2.instance.warn(
            LogCategory.TR,
            "TR setup failed",
            "ResponseCode" to responseCode,
            "DebugMessage" to debugMessage
        )
        // A count of 0, 1 or 2 allows one more retry; from 3 on, later failures are only logged.
        if (connection.retryCount >= 3) {
            Logger2.instance.warn(
                LogCategory.TR,
                "TR retry skipped: max attempts reached"
            )
            return
        }
        connection.retryCount++
        Logger2.instance.debug(LogCategory.TR, "Retrying TR connection")
        connection.connect()
    }
}
