/*
 * Turns a received adapter-config message into an AdaptersConfigWrapper and hands it to the loader
 * once. A non-null message maps each entry to an AdapterConfig, appends a PRIVONOR entry and saves
 * the result in PrefsCache. A null message yields a list holding only the PRIVONOR entry, and that
 * list is not saved. The first result is stored on the loader and delivered to every queued
 * listener, and then the queue is cleared.
 */
package io.privonor.wave

import io.privonor.wave.mediation.adapter.config.AdapterConfig
import io.privonor.wave.mediation.adapter.config.AdaptersConfigWrapper

internal class AdaptersConfigLoadedHandler(
    val owner: AdaptersConfigLoader
) : (AdapterConfigsMessage?) -> Unit {
    override fun invoke(value: AdapterConfigsMessage?) {
        val config = if (value != null) {
            // Entries whose source is null are dropped.
            val adapterConfigs = value.adapterConfigs.mapNotNull { configMessage ->
                val adNetwork = configMessage.source ?: return@mapNotNull null
                // Only META, MINTEGRAL, VUNGLE and PANGLE get their own context; any other network
                // falls back to PRIVONOR.
                val context = when (adNetwork) {
                    AdNetwork.META -> AdRequestContext.META
                    AdNetwork.MINTEGRAL -> AdRequestContext.MINTEGRAL
                    AdNetwork.VUNGLE -> AdRequestContext.VUNGLE
                    AdNetwork.PANGLE -> AdRequestContext.PANGLE
                    else -> AdRequestContext.PRIVONOR
                }

                // A null expiresAt gives a timeout of 60000 ms.
                AdapterConfig(
                    adapter = context,
                    name = configMessage.key,
                    key = configMessage.value,
                    timeoutMillis = configMessage.expiresAt ?: 60000L
                )
            }

            AdaptersConfigWrapper(
                adapterConfigs + AdapterConfig(
                    adapter = AdRequestContext.PRIVONOR
                )
            ).also {
                // The saved copy includes the appended PRIVONOR entry.
                PrefsCache.saveObject(
                    owner.metaData,
                    "io.privonor.wave.ADAPTERS_CONFIG_KEY",
                    it,
                    AdaptersConfigWrapper::class.java
                )
            }
        } else {
            // If no config was received, fallback to the default adapter config.
            val defaultContext = AdRequestContext.PRIVONOR
            AdaptersConfigWrapper(
                listOf(
                    AdapterConfig(
                        adapter = defaultContext
                    )
                )
            )
        }

        val loader = owner
        // Once adaptersConfig is set, later calls are ignored, though a non-null message is still
        // saved first.
        if (loader.adaptersConfig == null) {
            loader.adaptersConfig = config
            @Suppress("UNCHECKED_CAST")
            loader.listeners.forEach { (it as (List<AdapterConfig>) -> Unit)(config.configs as List<AdapterConfig>) }
            loader.listeners.clear()
        }
    }
}
