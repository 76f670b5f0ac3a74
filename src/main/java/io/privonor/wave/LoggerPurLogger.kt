package io.privonor.wave

/** Logs the success of the "Logger PUR" event. */
internal data object LoggerPurLogger : Function0<Unit> {
    /**
     * Only logs; meant as a success callback with no other side effect.
     */
    override fun invoke(): Unit = Logger2.instance
        .debug(
            LogCategory.Logger,
            LogCategory.Network,
            "Successfully sent Logger PUR event"
        )
}
