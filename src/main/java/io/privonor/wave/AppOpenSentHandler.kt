package io.privonor.wave

/**
 * Handles successful app-open delivery by logging it and persisting the send timestamp.
 */
class AppOpenSentHandler(val owner: AppOpenEventTracker) : () -> Unit {
    /**
     * The timestamp is saved in milliseconds since the epoch under a fixed key.
     */
    override fun invoke() {
        SdkLogger.instance.debug(
            LogCategory.AppOpen,
            LogCategory.Network,
            "Successfully sent app open event"
        )

        // Persist time of the successfully sent app open event
        this.owner.prefs.putLong(
            "LAST_APP_OPEN_EVENT_TIME_KEY",
            System.currentTimeMillis()
        )
    }
}
