package io.privonor.wave

/**
 * Data pairs that describe the context of a log event.
 */
object LogContext {
    /** Marks an event as a crash of the app. */
    @JvmField
    val FATAL: Pair<String, Boolean> = "Fatal" to true
}
