/*
 * Turns client errors into warning log entries.
 */
package io.privonor.wave

/**
 * The billing client's error handler: logs what the reflective client throws and hands the
 * client's results to the TR logger it belongs to.
 */
class ErrorReporter2(@JvmField val connection: TrEventLogger) {
    /**
     * Logs with the error attached and doesn't rethrow.
     */
    fun report(error: Throwable) {
        Logger2.instance.warn(LogCategory.TR, "TR client error", error)
    }
}
