/*
 * Logs a TR history-callback timeout warning, tagged with type IA, only when the client has an
 * error handler set.
 */
package io.privonor.wave

class HistoryCallbackTimeoutLogger(private val client: AbstractServiceClient) : Function0<Unit> {
    override fun invoke() {
        if (client.errorHandler != null) {
            SdkLogger.instance.warn(
                LogCategory.TR,
                "TR history callback timed out",
                "Type" to "IA"
            )
        }
    }
}
