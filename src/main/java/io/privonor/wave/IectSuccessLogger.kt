package io.privonor.wave

/**
 * Log Event indicating successful transmission of an Iect Event.
 */
class IectSuccessLogger(private val event: AdEvent) : () -> Unit {

    /**
     * Only the event payload's parameters are logged, not the whole event.
     */
    override fun invoke() {
        Logger2.debug(
            LogCategory.Iect,
            LogCategory.Network,
            "Successfully sent iect event",
            *event.payload.toParams()
        )
    }
}
