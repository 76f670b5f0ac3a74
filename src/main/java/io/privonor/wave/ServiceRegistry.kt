package io.privonor.wave

import android.app.Application
import io.privonor.wave.internal.WaveLifecycle

/**
 * The SDK's shared objects under the names most services use. Every slot here is the same Lazy as
 * in [WaveContext], so each object is built once whichever name reaches it first.
 */
@Suppress("UNCHECKED_CAST")
object ServiceRegistry {
    @JvmStatic
    fun getApplication(): Application = WaveContext.getApplication()

    val application: Application
        @JvmName("application") get() = WaveContext.getApplication()

    @JvmField
    val waveLifecycle = WaveContext.waveLifecycle as Lazy<WaveLifecycle>

    @JvmField
    val waveLifecycleLazy = waveLifecycle

    @JvmField
    val activityLifecycleTracker = WaveContext.activityLifecycleTracker as Lazy<ActivityLifecycleTracker>

    val actTracker: ActivityLifecycleTracker
        get() = WaveContext.dependency2.value as ActivityLifecycleTracker

    val appOpenDetector: WaveLifecycleState
        get() = WaveContext.waveLifecycleState.value as WaveLifecycleState

    // Slots of the start path (init bodies, prefs, SDK info, consent, user data).
    @JvmField
    val viewRegistry = WaveContext.valueSerializer as Lazy<ValueSerializer>

    @JvmField
    val cacheStorage = viewRegistry

    @JvmField
    val prefsCache = WaveContext.prefsCache as Lazy<PrefsCache>

    @JvmField
    val appMetaData = WaveContext.appMetaData as Lazy<AppMetaData>

    @JvmField
    val dependency24 = appMetaData

    @JvmField
    val lazyProvider = WaveContext.lazyProvider as Lazy<LazyProvider>

    @JvmField
    val consentPreferences = WaveContext.consentPreferences as Lazy<ConsentPreferences>

    @JvmField
    val wrapperInfo = WaveContext.wrapperInfo as Lazy<WrapperInfo>

    @JvmField
    val connectivityChecker = WaveContext.connectivityChecker as Lazy<ConnectivityChecker>

    val connectivityManager: ConnectivityChecker
        get() = connectivityChecker.value

    // Slots of the transport and config fetch (OkHttp, gRPC client, headers, config).

    // Slots of interstitial, rewarded and the DSP.

    // Slots of creative preparation (VAST, MRAID, OM, player).

    // Slots of banners and the SDK screens.
    @JvmField
    val adConfig = WaveContext.adConfig as Lazy<AdConfig2>

    @JvmField
    val configHolder = adConfig

    @JvmField
    val lazyValue94 = WaveContext.defaultUserAgent as Lazy<String?>

    // Slots of JSON, logging sinks and event reporting.

    // Slots of device signals, ids, billing and install referrer.
    @JvmField
    val dependency47 = WaveContext.dependency47 as Lazy<LazyHolder2>
}
