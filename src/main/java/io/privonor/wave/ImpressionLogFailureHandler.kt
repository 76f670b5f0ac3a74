/*
 * Logs a failed impression send as a warning under the Logger and Network categories. The warning
 * carries the impression's tag, the exception, and the session's pending pair under the key
 * CurrentImp.
 */
package io.privonor.wave

internal class ImpressionLogFailureHandler(
    private val session: AdLoggerTask,
    private val impression: LogImpression
) : (Exception) -> Unit {
    override operator fun invoke(exception: Exception) {
        Logger.instance.warn(
            LogCategory.Logger,
            LogCategory.Network,
            impression.tag,
            "Failed to send Logger impression event",
            exception,
            "CurrentImp" to session.pendingPair.toString()
        )
    }
}
