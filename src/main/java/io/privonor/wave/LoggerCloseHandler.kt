/*
 * Handles a logger close. It ignores the raw response, casts the callback to ImpressionLogger,
 * traces the close with its network's tag and name, and clears the context's pendingPair.
 */
package io.privonor.wave

internal class LoggerCloseHandler(private val callback: AdInfoCallback) : Function1<Map<*, *>?, Unit> {
    override fun invoke(rawResponse: Map<*, *>?) {
        (callback as ImpressionLogger).apply {
            network.let { network ->
                Logger2.instance.trace(LogCategory.Logger, network.tag, "Logger close received", "Network" to network.name)
                context.pendingPair = null
            }
        }
    }
}
