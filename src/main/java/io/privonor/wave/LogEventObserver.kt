/*
 * Declared as a fun interface, so a Kotlin lambda can serve as a sink.
 */
package io.privonor.wave

/**
 * A log sink: receives each event a logger publishes, on the logger's executor.
 */
fun interface LogEventObserver {
    fun onLogEvent(event: LogEvent2)
}
