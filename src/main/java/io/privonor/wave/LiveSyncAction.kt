package io.privonor.wave

internal class LiveSyncAction(
    private val sessionManager: TrEventLogger,
    private val added: List<Purchase>,
    private val removed: List<Purchase>,
) : Function0<Unit> {
    override fun invoke() {
        // Sends only when live sync is switched on and the logger currently allows sending;
        // otherwise the change is dropped.
        if (sessionManager.liveSyncEnabled && sessionManager.canSendEvents()) {
            sessionManager.sendEvents(
                ProductDetailsMapper.mapPurchases(added, removed, SessionMode.LIVE)
            )
        }
    }
}
