/*
 * Holds aliases onto WaveContext's Lazy slots so services can reach shared objects under many
 * names. Several fields alias each other, and some read a slot whose name differs from theirs, so
 * a field's name is no guide to its type. @JvmField entries copy the Lazy when this object
 * initializes without building anything. Property getters read value and build the object on first
 * access. No state lives here beyond these references.
 */
package io.privonor.wave

import android.app.Application
import com.squareup.wire.GrpcClient
import io.privonor.wave.internal.WaveLifecycle
import okhttp3.OkHttpClient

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

    /**
     * The unchecked casts in this object only change static types. A mismatch appears as
     * ClassCastException when value is used.
     */
    @JvmField
    val waveLifecycle = WaveContext.waveLifecycle as Lazy<WaveLifecycle>

    @JvmField
    val waveLifecycleLazy = waveLifecycle

    @JvmField
    val activityLifecycleTracker = WaveContext.activityLifecycleTracker as Lazy<ActivityLifecycleTracker>

    /**
     * actTracker reads dependency2, a different slot from activityLifecycleTracker, although both
     * are typed ActivityLifecycleTracker.
     */
    val actTracker: ActivityLifecycleTracker
        get() = WaveContext.dependency2.value as ActivityLifecycleTracker

    val appOpenDetector: WaveLifecycleState
        get() = WaveContext.waveLifecycleState.value as WaveLifecycleState

    // Slots of the start path (init bodies, prefs, SDK info, consent, user data).
    @JvmField
    val viewRegistry = WaveContext.valueSerializer as Lazy<ValueSerializer>

    /**
     * cacheStorage is the same Lazy as viewRegistry, which is the value serializer slot.
     */
    @JvmField
    val cacheStorage = viewRegistry

    @JvmField
    val prefsCache = WaveContext.prefsCache as Lazy<PrefsCache>

    @JvmField
    val appMetaData = WaveContext.appMetaData as Lazy<AppMetaData>

    /**
     * dependency24 is appMetaData under another name.
     */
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

    /**
     * connectivityManager returns the ConnectivityChecker itself, not Android's
     * ConnectivityManager, and forces the Lazy on each read.
     */
    val connectivityManager: ConnectivityChecker
        get() = connectivityChecker.value


    @JvmField
    val appContext = WaveContext.installInfoProvider as Lazy<InstallInfoProvider>

    /**
     * installInfoProvider and appContext are one Lazy.
     */
    @JvmField
    val installInfoProvider = appContext






    /**
     * profileStore reads WaveContext.FEATURE_GATE, while featureGate below reads
     * WaveContext.featureGate. These are two separate slot references of the same type.
     */
    @JvmField
    val profileStore = WaveContext.FEATURE_GATE as Lazy<FeatureGate>


    @JvmField
    val sessionRecord = WaveContext.sessionRecord as Lazy<SessionRecord>

    @JvmField
    val userProfileTracker = WaveContext.userProfileTracker as Lazy<UserProfileTracker>

    @JvmField
    val sdkInfoProvider = WaveContext.sdkInfoProvider as Lazy<SdkInfoProvider>

    /**
     * sdkVersion returns the whole SdkInfoProvider, not a version string.
     */
    val sdkVersion: SdkInfoProvider
        get() = sdkInfoProvider.value

    /**
     * config is the InitializationCoordinator, not configStore or configBundle.
     */
    val config: InitializationCoordinator
        get() = WaveContext.initializationCoordinator.value as InitializationCoordinator

    @JvmField
    val lgrConfigManager = WaveContext.lgrConfigManager as Lazy<LgrConfigManager>

    /**
     * Forces lgrConfigManager, the same Lazy impressionStore and configManager alias below.
     */
    val config4LogsMgr: LgrConfigManager
        get() = lgrConfigManager.value

    @JvmField
    val trackingConfigController = WaveContext.trackingConfigController as Lazy<TrackingConfigController>

    val config4TrLogsMgr: TrackingConfigController
        get() = trackingConfigController.value

    val idfv: IdfvProvider
        get() = WaveContext.idfvProvider.value as IdfvProvider

    /**
     * Marked internal, so only this module reaches the Sentry sink and the log event handler.
     */
    internal val sentryLogSink: SentryLogSink
        get() = WaveContext.sentryLogSink.value as SentryLogSink

    internal val logEventHandler: LogEventHandler
        get() = WaveContext.logEventHandler.value as LogEventHandler

    val appOpenTracker: AppOpenEventTracker
        get() = WaveContext.appOpenEventTracker.value as AppOpenEventTracker

    // Slots of the transport and config fetch (OkHttp, gRPC client, headers, config).
    @JvmField
    val okHttpClient = WaveContext.okHttpClient as Lazy<OkHttpClient>

    @JvmField
    val grpcClient = WaveContext.grpcClient as Lazy<GrpcClient>

    /**
     * client forces the gRPC client on read, while grpcClient can be passed around without
     * building it.
     */
    val client: GrpcClient
        get() = grpcClient.value

    @JvmField
    val grpcService = WaveContext.grpcService as Lazy<GrpcService>

    /**
     * Fields typed Lazy<*> give no element type, so callers must cast value themselves.
     */
    @JvmField
    val dependency58: Lazy<*> = WaveContext.dependency58

    @JvmField
    val apiService = WaveContext.apiService as Lazy<ApiService>

    @JvmField
    val apiService2 = WaveContext.apiService2 as Lazy<ApiService2>

    @JvmField
    val uiOptionsService = WaveContext.uiOptionsService as Lazy<UiOptionsService>

    @JvmField
    val httpRequests = WaveContext.httpRequests as Lazy<HttpRequests>

    /**
     * headerSource is the SDK info provider slot, the same Lazy as sdkInfoProvider.
     */
    @JvmField
    val headerSource = WaveContext.sdkInfoProvider as Lazy<SdkInfoProvider>

    @JvmField
    val waveHeaders = WaveContext.waveHeaders as Lazy<WaveHeaders>

    /**
     * dependency7 is the waveHeaders slot without its type.
     */
    @JvmField
    val dependency7: Lazy<*> = WaveContext.waveHeaders

    @JvmField
    val adRequestBuilder = WaveContext.adRequestBuilder as Lazy<AdRequestBuilder>

    @JvmField
    val dependency61: Lazy<*> = WaveContext.dependency61

    @JvmField
    val sessionConfigChecker = WaveContext.sessionConfigChecker as Lazy<SessionConfigChecker>

    val sessionChecker: SessionConfigChecker
        get() = sessionConfigChecker.value

    // Slots of the factory registry (LazyRegistry's named factories).
    @JvmField
    val lazyValue62 = WaveContext.waveLifecycleState as Lazy<WaveLifecycleState>

    @JvmField
    val eventBus = WaveContext.eventBus as Lazy<EventBus>

    @JvmField
    val cacheCleaner = WaveContext.cacheCleaner as Lazy<CacheCleaner>

    @JvmField
    val vastErrorReporter = WaveContext.vastErrorReporter as Lazy<VastErrorReporter>

    @JvmField
    val omSdkResourceProvider = WaveContext.omSdkResourceProvider as Lazy<OmSdkResourceProvider>

    /**
     * dependency8 casts its own slot to HttpRequests, separately from httpRequests above.
     */
    @JvmField
    val dependency8 = WaveContext.dependency8 as Lazy<HttpRequests>

    @JvmField
    val configBundle = WaveContext.configBundle as Lazy<ConfigBundle>

    @JvmField
    val videoConfigController = WaveContext.videoConfigController as Lazy<VideoConfigController>

    @JvmField
    val macroReplacer = WaveContext.macroReplacer as Lazy<MacroReplacer>

    @JvmField
    val dependency67: Lazy<*> = WaveContext.dependency67

    // Slots of the DSP (PrivonorAds).

    // Slots of interstitial, rewarded and the DSP.
    @JvmField
    val orderedRegistry = WaveContext.orderedRegistry as Lazy<OrderedRegistry>

    @JvmField
    val dependency34 = WaveContext.listHolder as Lazy<ListHolder>

    @JvmField
    val appContextHolder = WaveContext.appContextHolder as Lazy<AppContextHolder>

    // Slots of creative preparation (VAST, MRAID, OM, player).

    // Slots of banners and the SDK screens.
    internal val bannerManager: BannerManager
        get() = WaveContext.getBannerManager()

    @JvmField
    val adConfig = WaveContext.adConfig as Lazy<AdConfig2>

    @JvmField
    val configHolder = adConfig

    /**
     * The slot's type admits null, so readers of value must handle a missing user agent.
     */
    @JvmField
    val lazyValue94 = WaveContext.defaultUserAgent as Lazy<String?>

    // Slots of JSON, logging sinks and event reporting.
    val eventGenerator: PlacementService
        get() = WaveContext.placementService.value as PlacementService

    val waveEventTracker: WaveEventTracker
        get() = WaveContext.waveEventTracker.value as WaveEventTracker

    internal val logcatLogger: LogcatLogger
        get() = WaveContext.logcatLogger.value as LogcatLogger

    val nativeLogLibs: NativeLibraryLoader
        get() = WaveContext.nativeLibraryLoader.value as NativeLibraryLoader

    val serverLogConfigStore: ServerLogConfigStore
        get() = WaveContext.serverLogConfigStore.value as ServerLogConfigStore

    @JvmField
    val sentryLogConfigurator = WaveContext.sentryLogConfigurator as Lazy<SentryLogConfigurator>

    @JvmField
    val dependency73 = sentryLogConfigurator

    val sentryConfigurator: SentryLogConfigurator
        get() = sentryLogConfigurator.value

    @JvmField
    val adCache = WaveContext.adCache as Lazy<AdCache>

    @JvmField
    internal val sentryClient = WaveContext.sentryClient as Lazy<SentryClient>

    /**
     * apiService3 shares the grpcService slot but casts it to ApiService3. The object there must
     * be both types for both fields to work.
     */
    @JvmField
    val apiService3 = WaveContext.grpcService as Lazy<ApiService3>

    val requests: BillingRequestStore
        get() = WaveContext.billingRequestStore.value as BillingRequestStore

    @JvmField
    val componentSource = WaveContext.activityLogger as Lazy<ActivityLogger>

    @JvmField
    val matchSource = WaveContext.configHolder as Lazy<ConfigHolder>

    @JvmField
    val dependency30 = WaveContext.eventSender as Lazy<EventSender>

    /**
     * dependency41 is dependency30, the event sender slot.
     */
    @JvmField
    val dependency41 = dependency30

    @JvmField
    val dependency37 = WaveContext.dependency37 as Lazy<LoggerInitializer>

    /**
     * impressionSource is the activityLifecycleTracker Lazy, and impressionStore and configManager
     * below are lgrConfigManager.
     */
    @JvmField
    val impressionSource = activityLifecycleTracker

    @JvmField
    val impressionStore = lgrConfigManager

    @JvmField
    val configManager = lgrConfigManager

    @JvmField
    val dependency46 = WaveContext.dependency46 as Lazy<LazyProvider2>

    @JvmField
    val adLoggerTask = WaveContext.adLoggerTask as Lazy<AdLoggerTask>

    val logger: AdLoggerTask
        get() = adLoggerTask.value

    // Slots of device signals, ids, billing and install referrer.
    @JvmField
    val dependency66 = WaveContext.dependency66 as Lazy<AdEnvironment>

    @JvmField
    internal val dependency79 = WaveContext.dependency79 as Lazy<BitStreamParser>

    @JvmField
    val tcfConsentStore = WaveContext.tcfConsentStore as Lazy<TcfConsentStore>

    /**
     * sdkSettings is the consent state slot.
     */
    @JvmField
    val sdkSettings = WaveContext.consentState as Lazy<ConsentState>

    @JvmField
    val consentGatingStore = WaveContext.consentGatingStore as Lazy<ConsentGatingStore>

    @JvmField
    val featureGate = WaveContext.featureGate as Lazy<FeatureGate>

    @JvmField
    val featureGateLazy = featureGate

    @JvmField
    val dependency83 = featureGate

    /**
     * byteStore, preferences and configBackendLazy all alias the prefs cache slot, the same one
     * prefsCache reads.
     */
    @JvmField
    val byteStore = WaveContext.prefsCache as Lazy<PrefsCache>

    @JvmField
    val preferences = byteStore

    @JvmField
    val configBackendLazy = byteStore

    @JvmField
    val configStore = WaveContext.configStore as Lazy<ConfigStore>

    /**
     * gpsAdIdService and config4GPSAIDMgr both return the ConfigStore held by configStore.
     */
    val gpsAdIdService: ConfigStore
        get() = configStore.value

    val config4GPSAIDMgr: ConfigStore
        get() = configStore.value

    /**
     * deviceInfo is the AppTracker slot, and idSource is the IfvConfigManager slot.
     */
    @JvmField
    val deviceInfo = WaveContext.appTracker as Lazy<AppTracker>

    @JvmField
    val idSource = WaveContext.ifvConfigManager as Lazy<IfvConfigManager>

    @JvmField
    val idfvProvider = WaveContext.idfvProvider as Lazy<IdfvProvider>

    @JvmField
    val installReferrerController = WaveContext.installReferrerController as Lazy<InstallReferrerController>

    val irService: InstallReferrerController
        get() = installReferrerController.value

    @JvmField
    val installReferrerFetcher = WaveContext.installReferrerFetcher as Lazy<InstallReferrerFetcher2>

    val installReferrerService: InstallReferrerFetcher2
        get() = installReferrerFetcher.value

    @JvmField
    val dependency47 = WaveContext.dependency47 as Lazy<LazyHolder2>

    @JvmField
    val dependency48 = WaveContext.dependency48 as Lazy<AccessorConfig>

    @JvmField
    val dependency51 = WaveContext.trEventLogger as Lazy<TrEventLogger>

    /**
     * iapManager returns the TrEventLogger that dependency51 reads from the trEventLogger slot.
     */
    val iapManager: TrEventLogger
        get() = dependency51.value
}
