package io.privonor.wave

/**
 * Log data key of events about a fatal error; [FATAL] is the pair that marks such an event.
 */
object LogContext : RegistryEntry("Fatal") {
    @JvmField
    val FATAL: Pair<LogContext, Boolean> = this to true

    override fun toString(): String = "Fatal"
}
