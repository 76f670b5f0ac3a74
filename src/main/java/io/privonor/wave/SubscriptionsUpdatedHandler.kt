/*
 * Clears the pending "subs" query, then posts a history sync with both lists to the main thread
 * when an error handler is set.
 */
package io.privonor.wave

class SubscriptionsUpdatedHandler(private val owner: AbstractServiceClient) : (List<ItemRecord>, List<CachedResource>) -> Unit {
    override fun invoke(p1: List<ItemRecord>, p2: List<CachedResource>) {
        owner.settings.pendingQueries.remove("subs")
        // The handler must be an ErrorReporter2, or the cast throws. A null handler means nothing
        // is posted, but the query is still cleared.
        when (val handler = owner.errorHandler) {
            null -> null
            else -> MainThreadExecutor.post(
                HistorySyncAction(
                    (handler as ErrorReporter2).connection,
                    p1,
                    p2
                )
            )
        }
    }
}
