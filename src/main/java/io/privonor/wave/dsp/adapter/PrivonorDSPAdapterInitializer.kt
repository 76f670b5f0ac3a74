/*
 * Registers this DSP's banner, rewarded-video and interstitial adapters with the mediation manager
 * and connects consent forwarding. initialize builds an AdapterRegistration for the PRIVONOR
 * network, passing the two top-level functions as its status and consent callbacks, and fills its
 * adapter map from ServiceLocator. Only on the first call through the InitCallback does it store
 * each adapter in the manager's session store, subscribe the consent listener, clear the network's
 * pending stage and dispatch initialization.
 */
package io.privonor.wave.dsp.adapter

import android.content.Context
import io.privonor.wave.AdRequestContext
import io.privonor.wave.AdapterEntry
import io.privonor.wave.AdapterInitializable
import io.privonor.wave.AdapterRegistration
import io.privonor.wave.ConsentPreferences
import io.privonor.wave.EmptyHolder5
import io.privonor.wave.InitCallback
import io.privonor.wave.Marker2
import io.privonor.wave.NetworkInitListener
import io.privonor.wave.ServiceLocator
import io.privonor.wave.ad.AdType
import io.privonor.wave.dsp.ads.PrivonorAds

// Counts each network only once and reports the results when all networks are initialized.
private fun onNetworkInitialized(adType: AdType, listener: NetworkInitListener) {
    val once = listener
    if (once.pending) {
        once.pending = false
        val counting = once
        // Example: with three AdRequestContext entries, the third listener to reach this point
        // raises the shared count to 3 and triggers onAllInitialized. A listener whose pending
        // flag is already false never increments the count.
        if (++counting.initializedCount.element == AdRequestContext.entries.size) {
            counting.onAllInitialized(counting.results)
        }
    }
}

// Hands the consent settings the mediation changed to the DSP's own; an unset one is left as it is.
private fun onConsentChanged(preferences: ConsentPreferences) {
    preferences.coppa?.let { PrivonorAds.setCOPPA(it) }
    preferences.doNotSell?.let { PrivonorAds.setDoNotSell(it) }
    preferences.hasUserConsent?.let { PrivonorAds.setHasUserConsent(it) }
}

public class PrivonorDSPAdapterInitializer : AdapterInitializable() {
    override fun initialize(context: Context, config: EmptyHolder5, initCallback: Marker2) {
        ServiceLocator.sdkInitializer.initialize()
        val registration = AdapterRegistration(AdRequestContext.PRIVONOR, ::onNetworkInitialized, ::onConsentChanged)
        val bannerType = AdType.BANNER
        val bannerAdapter = ServiceLocator.bannerAdapter
        // An adapter is registered only when its own adType matches the slot; otherwise that slot
        // stays empty and no session entry is created for it.
        if (bannerType == bannerAdapter.adType) {
            registration.adapters[bannerType] = bannerAdapter
        }
        val videoRewardedType = AdType.VIDEO_REWARDED
        val videoRewardedAdapter = ServiceLocator.videoRewardedAdapter
        if (videoRewardedType == videoRewardedAdapter.adType) {
            registration.adapters[videoRewardedType] = videoRewardedAdapter
        }
        val interstitialType = AdType.INTERSTITIAL
        val interstitialAdapter = ServiceLocator.interstitialAdapter
        if (interstitialType == interstitialAdapter.adType) {
            registration.adapters[interstitialType] = interstitialAdapter
        }
        // The callback is only served once.
        val once = initCallback as InitCallback
        if (!once.pending) {
            return
        }
        // The flag is cleared before any work below, so a repeated initialize call returns at the
        // check above.
        once.pending = false
        val callback = once
        val manager = callback.manager
        val adapterConfig = callback.adapterConfig
        val appId = adapterConfig.name
        val appKey = adapterConfig.key
        val entries = manager.sessionStore.entries
        // Each key pairs the network with an ad type, and every entry shares the app id, key and
        // status callback. putAll overwrites an existing entry with the same key.
        entries.putAll(
            registration.adapters.map { (type, adapter) ->
                (registration.network to type) to AdapterEntry(appId, appKey, adapter, registration.statusCallback)
            },
        )
        // The listener is subscribed and the network is taken out of pendingStages before
        // dispatchInitialization runs, so the dispatch already sees this network as no longer
        // pending.
        manager.consentHelper.source.entries.add(registration.listener)
        manager.pendingStages.remove(registration.network)
        manager.dispatchInitialization()
    }
}
