/*
 * Sends added and removed purchases as live events only while the logger is connecting and consent
 * is given. Unlike history sync, it sets no flag or time.
 */
package io.privonor.wave

internal class LiveSyncAction(
    private val sessionManager: TrEventLogger,
    private val added: List<ItemRecord>,
    private val removed: List<CachedResource>,
) : Function0<Unit> {
    override fun invoke() {
        if (sessionManager.connecting && sessionManager.isConsentGiven()) {
            TrEventLogger.sendEvents(
                sessionManager,
                ProductDetailsMapper.mapPurchases(added, removed, PurchaseSource.LIVE)
            )
        }
    }
}
