package io.privonor.wave

internal class HistorySyncAction(
    private val sessionManager: TrEventLogger,
    private val added: List<Purchase>,
    private val removed: List<Purchase>,
) : Function0<Unit> {
    override fun invoke() {
        if (sessionManager.canSendEvents()) {
            sessionManager.sendEvents(
                ProductDetailsMapper.mapPurchases(added, removed, SessionMode.HISTORY_SYNC)
            )
            // Clears the failed flag and records the collection time, but only after the events
            // have been handed to sendEvents.
            sessionManager.failed = false
            // Stores the time in epoch milliseconds; nothing is recorded when sending is not
            // allowed.
            sessionManager.config.putLong(
                "tr_subs_history_collection_time",
                System.currentTimeMillis(),
            )
        }
    }
}
