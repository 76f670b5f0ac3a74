/*
 * Handles a newly received SDK config. It logs the config, then stores three values in
 * preferences: the receive time, the request interval and a fixed version of 6. Only after that
 * does it pass the config to the lifecycle's config holder.
 */
package io.privonor.wave

class SdkConfigReceivedHandler(private val store: SessionConfigChecker) :
    (AdapterConfigsMessage) -> Unit {
    override fun invoke(config: AdapterConfigsMessage) {
        Logger2.instance.debug(
            LogCategory.Init, LogCategory.Config, LogCategory.Network,
            "New SDK config was received",
            NewValueState.INSTANCE to config
        )
        store.preferences.putLong("io.privonor_LAST_UPDATE_OF_CONFIG", System.currentTimeMillis())
        // A missing lastSyncTime is stored as 0.
        store.preferences.putLong("io.privonor_CONFIG_REQUEST_INTERVAL", config.lastSyncTime ?: 0L)
        store.preferences.putInt("io.privonor_PERSISTED_CONFIG_VERSION_KEY", 6)

        store.lifecycle.configHolder.update(config)
    }
}
