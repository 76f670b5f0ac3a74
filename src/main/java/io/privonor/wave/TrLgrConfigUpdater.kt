package io.privonor.wave


/**
 * Takes the tracking logger config from the given update (keeping the current
 * one when there is none), persists it, recomputes the [ViewTrackingConfig]
 * and dispatches it to the listeners.
 */
class TrLgrConfigUpdater(
    private val store: TrackingConfigController,
) : Function1<AdapterConfigsMessage?, Unit> {

    override fun invoke(applied: AdapterConfigsMessage?) {
        // With no update, or no tracking logger config in it, the current raw config is written
        // back unchanged.
        val persisted = applied?.sessionState ?: store.rawConfig
        // Persisting comes first, so the stored copy matches what the listeners receive below.
        PrefsCache.saveObject(store.configStore, "tr_lgr_config", persisted, ExtensionFlagsMessage::class.java)
        store.rawConfig = persisted
        // The derived config is always rebuilt from the raw one, so both stay in step.
        store.config = TrackingConfigController.toConfig(store.rawConfig)
        store.dispatcher.setValue(store.config)
    }
}
