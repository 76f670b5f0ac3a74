package io.privonor.wave

/**
 * Logs a failure to send an iect event.
 */
class IectFailureHandler(

    /**
     * Event whose ad data is attached to the log entry.
     */
    @JvmField
    val sender: AdEvent
) : (Exception) -> Unit {

    /**
     * Logs at warn level under two categories and does not rethrow.
     */
    override fun invoke(exception: Exception) {
        Logger2.instance.warn(
            LogCategory.Iect,
            LogCategory.Network,
            "Failed to send iect event",
            exception,
            *sender.adData.logParams()
        )
    }
}
