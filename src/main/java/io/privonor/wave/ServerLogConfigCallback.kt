/*
 * Each config update saves the log header to prefs first, then sets the in-memory fields, then
 * notifies listeners.
 */
package io.privonor.wave

/**
 * Stores the server log configuration of a new SDK config and rebuilds the store's log settings
 * from it; the store's listeners get the new settings. A config without one leaves all unchanged.
 */
class ServerLogConfigCallback(@JvmField val owner: ServerLogConfigStore) : (AdapterConfigsMessage?) -> Unit {
    /**
     * logSettings must be set before listeners.setValue, because that call passes on the freshly
     * rebuilt value.
     */
    override fun invoke(configs: AdapterConfigsMessage?) {
        val config = configs?.networkConfig?.header ?: return
        PrefsCache.saveObject(owner.configStorage, "SERVER_LOG_CONFIG", config, LogConfigMessage::class.java)
        owner.config = config
        owner.logSettings = ServerLogConfigStore.toLogSettings(config)
        owner.listeners.setValue(owner.logSettings)
    }
}
