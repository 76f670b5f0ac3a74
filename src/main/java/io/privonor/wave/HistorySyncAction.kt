/*
 * Runs only when consent is given. It sends the mapped added and removed purchases as history sync
 * events, clears the failed flag and stores the current time under
 * tr_subs_history_collection_time. Without consent the stored time stays unchanged.
 */
package io.privonor.wave

internal class HistorySyncAction(
    private val sessionManager: TrEventLogger,
    private val added: List<ItemRecord>,
    private val removed: List<CachedResource>,
) : Function0<Unit> {
    override fun invoke() {
        if (sessionManager.isConsentGiven()) {
            TrEventLogger.sendEvents(
                sessionManager,
                ProductDetailsMapper.mapPurchases(added, removed, PurchaseSource.HISTORY_SYNC)
            )
            sessionManager.failed = false
            sessionManager.config.putLong(
                "tr_subs_history_collection_time",
                System.currentTimeMillis(),
            )
        }
    }
}
