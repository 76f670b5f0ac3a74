/*
 * Exposes a subset of WaveContext's Lazy slots, some as the Lazy itself and some as getters that
 * force it. @JvmField entries copy the Lazy reference when this object initializes, so reading
 * them builds nothing. Getters call value on every read, which builds the object on first use.
 */
package io.privonor.wave

import android.app.Application
import io.privonor.wave.internal.WaveLifecycle

/**
 * The shared objects under the names the mediation and DSP parts use: the same Lazy slots as in
 * [WaveContext], so each object exists once.
 */
@Suppress("UNCHECKED_CAST")
object ServiceLocator {
    /**
     * Delegates on every read; nothing is cached here.
     */
    val application: Application
        get() = WaveContext.getApplication()

    /**
     * The unchecked cast only changes the static type. A wrong element type shows up only when
     * value is read and used.
     */
    @JvmField
    val waveLifecycle = WaveContext.waveLifecycle as Lazy<WaveLifecycle>

    // Slots of the start path (init bodies, prefs, SDK info, consent, user data).
    val sdkInitializer: SdkInitializer2
        get() = WaveContext.sdkInitializer.value as SdkInitializer2

    // Slots of the transport and config fetch (OkHttp, gRPC client, headers, config).
    @JvmField
    val grpcClient: Lazy<*> = WaveContext.grpcClient

    // Slots of the factory registry (LazyRegistry's named factories).
    @JvmField
    val eventBus = WaveContext.eventBus as Lazy<EventBus>

    @JvmField
    val mapHolder = WaveContext.mapHolder as Lazy<MapHolder>

    // Slots of the DSP (PrivonorAds).
    @JvmField
    val adManager = WaveContext.adManager as Lazy<AdManager>

    // Slots of interstitial, rewarded and the DSP.
    val interstitialAdapter: AbstractAdHandler
        get() = WaveContext.interstitialAdapter.value as AbstractAdHandler

    /**
     * Forces the rewarded adapter slot on first read and casts it to AbstractAdHandler, the same
     * type the interstitial getter uses.
     */
    val videoRewardedAdapter: AbstractAdHandler
        get() = WaveContext.videoRewardedAdapter.value as AbstractAdHandler

    /**
     * Banners are cast to AbstractBannerAd, not AbstractAdHandler.
     */
    val bannerAdapter: AbstractBannerAd
        get() = WaveContext.bannerAdapter.value as AbstractBannerAd

    // Slots of creative preparation (VAST, MRAID, OM, player).

    // Slots of banners and the SDK screens.
    @JvmField
    val adConfig = WaveContext.adConfig as Lazy<AdConfig2>

    // screen
    @JvmField
    val adStore = WaveContext.concurrentRegistry as Lazy<ConcurrentRegistry>

    // Slots of JSON, logging sinks and event reporting.

    // Slots of device signals, ids, billing and install referrer.
    @JvmField
    val preferredCache = WaveContext.prefsCache as Lazy<PrefsCache>

    /**
     * Despite its name, appContext holds the install info provider slot, the same Lazy
     * ServiceRegistry.appContext holds.
     */
    @JvmField
    val appContext = WaveContext.installInfoProvider as Lazy<InstallInfoProvider>

    /**
     * The same consent gating Lazy as ServiceRegistry.consentGatingStore, so both names reach one
     * object.
     */
    @JvmField
    val consentGatingStore = WaveContext.consentGatingStore as Lazy<ConsentGatingStore>
}
