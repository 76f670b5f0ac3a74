/*
 * Prepares and starts adapter initialization in three passes over the configs. First it marks
 * every ad type of each adapter as not available in the coordinator's session store. Next it adds
 * every adapter to pendingStages. Last it loads each adapter class by name and creates an instance
 * reflectively. A usable instance is initialized with the coordinator's context and an
 * InitCallback carrying the config's timeout. Any other adapter has its stage completed at once
 * through InitializationCoordinator.completeStage.
 */
package io.privonor.wave

import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.adapter.config.AdapterConfig

/**
 * Registers the configured adapters and initializes each one that can be loaded.
 */
internal class AdapterInitializer(
    private val adapterInitializer: InitializationCoordinator
) : Function1<List<AdapterConfig>, Unit> {
    override fun invoke(adapterConfigs: List<AdapterConfig>) {
        // Register every adapter/ad type pair in the registry
        val registry = adapterInitializer.sessionStore
        adapterConfigs.map { it.adapter }.forEach { adapterName ->
            AdType.entries.forEach { adType ->
                registry.entries[adapterName to adType] = AdTypeAdapterNotAvailable.instance
            }
        }

        val pendingStages = adapterInitializer.pendingStages
        // Every adapter joins the pending set before any initialize call, so completions reported
        // during the loop below find it already there.
        pendingStages.addAll(adapterConfigs.map { it.adapter })

        adapterConfigs.forEach { adapterConfig ->
            val adapterClass = try {
                Class.forName(adapterConfig.adapter.className)
            } catch (e: ClassNotFoundException) {
                null
            }
            val adapterInstance = adapterClass?.let {
                try {
                    // newInstance needs an accessible no-argument constructor; any exception it
                    // throws, or a class that is not an AdapterInitializable, leaves the instance
                    // null.
                    it.newInstance() as? AdapterInitializable
                } catch (e: Exception) {
                    null
                }
            }

            if (adapterInstance != null) {
                val appContext = adapterInitializer.context
                val holder = adapterInitializer.networkHelper.hasUserConsent
                val initData = EmptyHolder5()
                val timeout = adapterConfig.timeoutMillis

                adapterInstance.initialize(
                    appContext,
                    initData,
                    InitCallback(adapterInitializer, adapterConfig, timeout)
                )
            } else {
                val errorCode = NotImplementedAdapter.stable
                // An adapter that cannot be loaded still completes its stage, so it is not left
                // among the pending stages.
                InitializationCoordinator.completeStage(adapterInitializer, adapterConfig.adapter)
            }
        }
    }
}
