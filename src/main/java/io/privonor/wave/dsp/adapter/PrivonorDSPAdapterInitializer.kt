package io.privonor.wave.dsp.adapter

import android.content.Context
import io.privonor.wave.AbstractAdapterInitializer
import io.privonor.wave.AdapterEntry
import io.privonor.wave.AdapterInitializationCallback
import io.privonor.wave.AdapterRegistration
import io.privonor.wave.CountingInitListener
import io.privonor.wave.InitializationCallback
import io.privonor.wave.InitializationConfig
import io.privonor.wave.MediationNetwork
import io.privonor.wave.NetworkInitListener
import io.privonor.wave.OnceInitListener
import io.privonor.wave.OnceInitializationCallback
import io.privonor.wave.ServiceLocator
import io.privonor.wave.ad.AdType

// Counts each network only once and reports the results when all networks are initialized.
private fun onNetworkInitialized(adType: AdType, listener: NetworkInitListener) {
    // The casts assume the listener passed in is both a OnceInitListener and a
    // CountingInitListener; any other type throws ClassCastException.
    val once = listener as OnceInitListener
    // The pending flag makes repeated calls for the same network no-ops, so one network never
    // counts twice.
    if (once.pending) {
        once.pending = false
        val counting = once as CountingInitListener
        // The results go out exactly when the count reaches the number of networks, e.g. the third
        // call of three; later calls never reach here because pending is already false.
        if (++counting.initializedCount.element == MediationNetwork.all.size) {
            counting.onAllInitialized(counting.results)
        }
    }
}

public class PrivonorDSPAdapterInitializer : AbstractAdapterInitializer() {
    override fun initialize(context: Context, config: InitializationConfig, initCallback: InitializationCallback) {
        ServiceLocator.sdkInitializer.initialize()
        // Adapters are added to the registration only when each one reports the ad type it is
        // registered under, so a mismatched adapter is silently left out.
        val registration = AdapterRegistration(MediationNetwork.PRIVONOR, ::onNetworkInitialized)
        val bannerType = AdType.BANNER
        val bannerAdapter = ServiceLocator.bannerAdapter
        if (bannerType == bannerAdapter.adType()) {
            registration.adapters[bannerType] = bannerAdapter
        }
        val videoRewardedType = AdType.VIDEO_REWARDED
        val videoRewardedAdapter = ServiceLocator.videoRewardedAdapter
        if (videoRewardedType == videoRewardedAdapter.adType()) {
            registration.adapters[videoRewardedType] = videoRewardedAdapter
        }
        val interstitialType = AdType.INTERSTITIAL
        val interstitialAdapter = ServiceLocator.interstitialAdapter
        if (interstitialType == interstitialAdapter.adType()) {
            registration.adapters[interstitialType] = interstitialAdapter
        }
        // The callback is only served once.
        val once = initCallback as OnceInitializationCallback
        // A callback that has already been served returns early, after the SDK initializer and
        // adapter checks have run but before anything is registered.
        if (!once.pending) {
            return
        }
        once.pending = false
        val callback = once as AdapterInitializationCallback
        val manager = callback.manager
        val adapterConfig = callback.adapterConfig
        val appId = adapterConfig.appId
        val appKey = adapterConfig.appKey
        // Entries are keyed by network and ad type, so putAll replaces any earlier entry for the
        // same pair.
        val entries = manager.adapterRegistry.entries
        entries.putAll(
            registration.adapters.map { (type, adapter) ->
                (registration.network to type) to AdapterEntry(appId, appKey, adapter, registration.statusCallback)
            },
        )
        manager.listenerRegistry.listeners.add(registration.listener)
        // The network leaves the pending set only after its entries and listener are in place, so
        // refresh sees a complete registration.
        manager.pendingNetworks.remove(registration.network)
        manager.refresh()
    }
}
