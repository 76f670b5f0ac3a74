/*
 * Writes a debug log entry under the Logger and Network categories with the event's tag, attaching
 * the tracker's pendingPair as the CurrentImp value.
 */
package io.privonor.wave

internal class ImpressionLogLambda(
    private val tracker: AdLoggerTask,
    private val event: LogImpression
) : () -> Unit {
    override fun invoke() {
        Logger.instance.debug(
            LogCategory.Logger,
            LogCategory.Network,
            event.tag,
            "Successfully sent Logger impression event",
            "CurrentImp" to tracker.pendingPair.toString()
        )
    }
}
