package io.privonor.wave

class SubscriptionsUpdatedHandler(private val owner: AbstractServiceClient) : (List<UserSubscription>, List<UserSubscription>) -> Unit {
    override fun invoke(p1: List<UserSubscription>, p2: List<UserSubscription>) {
        // Drops the cached "subs" entry even when there is no handler.
        owner.settings.cache.remove("subs")
        // The handler is cast to HistoryCallback; another type throws ClassCastException.
        when (val handler = owner.errorHandler) {
            null -> null
            else -> MainThreadExecutor.post(
                HistorySyncAction(
                    (handler as HistoryCallback).sessionManager,
                    p1,
                    p2
                )
            )
        }
    }
}
