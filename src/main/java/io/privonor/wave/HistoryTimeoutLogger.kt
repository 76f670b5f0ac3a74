/*
 * Warns that the TR history callback timed out, but only while the client still has an error
 * handler set.
 */
package io.privonor.wave

class HistoryTimeoutLogger(private val client: AbstractServiceClient) : () -> Unit {
    override fun invoke() {
        if (client.errorHandler != null) {
            Logger2.INSTANCE.warn(LogCategory.TR, "TR history callback timed out", *arrayOf("Type" to "SU"))
        }
    }
}
