/*
 * Applies an adapter-config message. It takes the message's sdkSettings, or the stored config when
 * either is null, persists it under "ad_lgr_config", rebuilds the active config from it and pushes
 * that config to the listeners.
 */
package io.privonor.wave

class LgrConfigUpdater(private val holder: LgrConfigManager) : (AdapterConfigsMessage?) -> Unit {
    override fun invoke(p1: AdapterConfigsMessage?) {
        val config: EventConfigMessage? = p1?.sdkSettings ?: holder.storedConfig
        PrefsCache.saveObject(holder.storage, "ad_lgr_config", config, EventConfigMessage::class.java)
        holder.storedConfig = config
        holder.activeConfig = LgrConfigManager.buildConfig(holder.storedConfig)
        holder.listeners.setValue(holder.activeConfig)
    }
}
