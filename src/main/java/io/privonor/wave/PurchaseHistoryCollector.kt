/*
 * With no consent it returns at once. Otherwise it maps the purchases and subscriptions into
 * HISTORY_SYNC events and sends them through the logger. It then clears the logger's connected
 * flag and stores the current time under tr_iap_history_collection_time.
 */
package io.privonor.wave

class PurchaseHistoryCollector(
    val manager: TrEventLogger,
    val purchases: List<ItemRecord>,
    val subscriptions: List<CachedResource>
) : () -> Unit {
    override fun invoke() {
        if (!this@PurchaseHistoryCollector.manager.isConsentGiven()) {
            return
        }
        val events = ProductDetailsMapper.mapPurchases(
            this.purchases,
            this.subscriptions,
            PurchaseSource.HISTORY_SYNC
        )
        TrEventLogger.sendEvents(this.manager, events)
        this.manager.connected = false
        this.manager.config.putLong(
            "tr_iap_history_collection_time",
            System.currentTimeMillis()
        )
    }
}
