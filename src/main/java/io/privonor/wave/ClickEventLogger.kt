/*
 * When invoked, writes one debug log under the Logger and Network categories with logSource.tag,
 * reporting a sent click event with the stored value and the counter's current pendingPair as a
 * string.
 */
package io.privonor.wave

internal class ClickEventLogger(
    private val logSource: LogImpression,
    private val value: String,
    private val impressionCounter: AdLoggerTask,
) : Function0<Unit> {
    override fun invoke() {
        Logger.instance.debug(
            LogCategory.Logger, LogCategory.Network,
            logSource.tag, "Successfully sent Logger click event",
            "Value" to value, "CurrentImp" to impressionCounter.pendingPair
                .toString(),
        )
    }
}
