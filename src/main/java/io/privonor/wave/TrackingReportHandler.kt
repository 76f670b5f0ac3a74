/*
 * Applies fetched TR settings to a TrEventLogger. It may register a send callback, then sets three
 * boolean flags on the manager, and connects a service client only when at least one flag is true.
 * Each of the two history flags depends on a collection time stored under its own key in the
 * manager's config.
 */
package io.privonor.wave

/**
 * Class to handle fetched TR settings.
 */
class TrackingReportHandler(val manager: TrEventLogger) : (TrackingSettings) -> Unit {

    override fun invoke(trSettings: TrackingSettings) {
        // Schedule background worker if TR is enabled in SDK settings
        if (trSettings.reportEnabled) {
            manager.settings.registerCallback(SendLoggerEventAction(manager))
        }
        manager.connecting = trSettings.forceConnect
        var collectIapHistory = false
        var collectSubsHistory = false

        // Check if history timings will reactivate reporting
        if (trSettings.historyEnabled) {
            val connectedPrefKey = "tr_iap_history_collection_time"
            val connectedCollectionTime = manager.config.getLong2(connectedPrefKey, 0)
            // Collection is on when no window is set, no time is stored, or the window has
            // elapsed. With a one-day window of 86,400,000 ms and a time stored ten hours ago,
            // 36,000,000 ms have passed, so it stays off. The subs check below follows the same
            // rule.
            collectIapHistory = if (trSettings.historyWindowMillis > 0 && connectedCollectionTime > 0) {
                (System.currentTimeMillis() - connectedCollectionTime) >= trSettings.historyWindowMillis
            } else {
                true
            }
            val failedPrefKey = "tr_subs_history_collection_time"
            val failedCollectionTime = manager.config.getLong2(failedPrefKey, 0)
            collectSubsHistory = if (trSettings.historyWindowMillis > 0 && failedCollectionTime > 0) {
                (System.currentTimeMillis() - failedCollectionTime) >= trSettings.historyWindowMillis
            } else {
                true
            }
        }
        // With history disabled, both flags stay false.
        manager.connected = collectIapHistory
        manager.failed = collectSubsHistory
        // Only connect the client if some feature is enabled
        if (manager.connecting || manager.connected || manager.failed) {
            val client = manager.connectionState.derived.value as AbstractServiceClient?
            if (client == null) {
                Logger2.debug(LogCategory.TR, "No supported TRClient library detected; skipping TR reporting")
            } else {
                // The error handler and the client are set before connect() runs.
                client.errorHandler = manager.callbacks
                manager.client = client
                manager.connect()
            }
        }
    }
}
