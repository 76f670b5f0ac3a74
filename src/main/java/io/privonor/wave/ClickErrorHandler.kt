/*
 * Error callback for a failed click send that logs a warning under the Logger and Network
 * categories with the source tag, the value and the impression's pending pair.
 */
package io.privonor.wave

class ClickErrorHandler(
    private val source: LogImpression,
    private val value: String,
    private val impression: AdLoggerTask,
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        Logger2.instance.warn(
            LogCategory.Logger,
            LogCategory.Network,
            source.tag,
            "Failed to send Logger click event",
            exception,
            "Value" to value,
            "CurrentImp" to impression.pendingPair.toString(),
        )
    }
}
