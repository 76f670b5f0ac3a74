/*
 * Holds the process-wide Application and the SDK's shared objects. init stores the first
 * Application it is given; getApplication hands it out and throws until then. Each shared object
 * lives in a static Kotlin Lazy built on its first getValue by the listed factory or lambda.
 * Several fields alias one Lazy, so every name yields the same instance. The typed getters unwrap
 * a slot and cast it, so a factory returning another type fails there with ClassCastException.
 */
package io.privonor.wave;

import android.app.Application;

import io.privonor.wave.internal.WaveLifecycle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class WaveContext {
    /**
     * Volatile so a value written under the lock in init is seen by threads reading it in
     * getApplication without locking.
     */
    public static volatile Application application;
    public static final WaveContext INSTANCE = new WaveContext();
    /**
     * Another name for INSTANCE, the same object.
     */
    public static final WaveContext instance = INSTANCE;

    /*
     * The shared objects, each built once on first use by the factory named. A slot has one Lazy
     * and may carry several names; ServiceRegistry, LazyRegistry, AdsComponents and ServiceLocator
     * read these same Lazy objects.
     */
    public static final Lazy waveLifecycle = LazyKt.lazy(LifecycleFactory.INSTANCE);
    /**
     * Copies the Lazy, not its value, so both names build and return one WaveLifecycle. Static
     * fields initialize in textual order, so an alias placed above the field it copies would be
     * null.
     */
    public static final Lazy waveLifecycleLazy = waveLifecycle;
    public static final Lazy dependency2 = LazyKt.lazy(AppContextFactory.INSTANCE);
    public static final Lazy activityLifecycleTracker = dependency2;
    public static final Lazy waveLifecycleState = LazyKt.lazy(CoreServiceFactory.INSTANCE);

    // Slots of the start path (init bodies, prefs, SDK info, consent, user data).
    public static final Lazy sdkInitializer = LazyKt.lazy(() -> new SdkInitializer2());
    public static final Lazy valueSerializer = LazyKt.lazy(MoshiProvider.INSTANCE);
    public static final Lazy viewRegistry = valueSerializer;
    public static final Lazy prefsCache = LazyKt.lazy(ApplicationBundleFactory.INSTANCE);
    public static final Lazy prefsCacheLazy = prefsCache;
    /**
     * Slots whose builders call getApplication throw IllegalStateException if first read before
     * init; because the failed build is not kept, a read after init succeeds.
     */
    public static final Lazy appMetaData = LazyKt.lazy(() -> new AppMetaData(getApplication()));
    public static final Lazy dependency24 = appMetaData;
    public static final Lazy lazyProvider = LazyKt.lazy(LazyProviderFactory.INSTANCE);
    public static final Lazy consentPreferences = LazyKt.lazy(ConsentPreferencesFactory.INSTANCE);
    /**
     * Built from the prefsCache slot, so its first read also builds the PrefsCache if that is not
     * built yet.
     */
    public static final Lazy wrapperInfo = LazyKt.lazy(() -> new WrapperInfo((PrefsCache) prefsCache.getValue()));
    public static final Lazy connectivityChecker = LazyKt.lazy(() -> new ConnectivityChecker(getApplication()));
    public static final Lazy sessionRecord = LazyKt.lazy(SessionRecordFactory.INSTANCE);
    public static final Lazy userProfileTracker = LazyKt.lazy(ComposedServiceProvider.INSTANCE);
    public static final Lazy sdkInfoProvider = LazyKt.lazy(ServiceComponentFactory.INSTANCE);
    public static final Lazy adaptersConfigLoader = LazyKt.lazy(ServiceFactory4.INSTANCE);
    /**
     * The factory object is fetched from its Companion while WaveContext itself initializes; only
     * the object it builds waits for the first read.
     */
    public static final Lazy orderedRegistry = LazyKt.lazy(OrderedRegistryFactoryAction.Companion.getInstance());
    /**
     * Methods such as getConsentPreferences can be called from any initializer, since initializers
     * run only when their slot is first read.
     */
    public static final Lazy networkHelper = LazyKt.lazy(() -> new ConsentHelper(getConsentPreferences()));
    public static final Lazy initializationCoordinator = LazyKt.lazy(SdkStateFactoryKt.getSdkStateFactory());
    public static final Lazy lgrConfigManager = LazyKt.lazy(ComponentFactory.INSTANCE);
    public static final Lazy trackingConfigController = LazyKt.lazy(TrackingConfigControllerFactory.INSTANCE);

    /**
     * Each getter below reads its slot, building it on the first call, and casts the value to the
     * declared type.
     */
    public static PrefsCache getPrefsCache() {
        return (PrefsCache) prefsCache.getValue();
    }

    public static ConsentPreferences getConsentPreferences() {
        return (ConsentPreferences) consentPreferences.getValue();
    }

    public static WrapperInfo getWrapperInfo() {
        return (WrapperInfo) wrapperInfo.getValue();
    }

    public static UserProfileTracker getUserProfileTracker() {
        return (UserProfileTracker) userProfileTracker.getValue();
    }

    public static SdkInfoProvider getSdkInfoProvider() {
        return (SdkInfoProvider) sdkInfoProvider.getValue();
    }

    // Slots of the transport and config fetch (OkHttp, gRPC client, headers, config).
    public static final Lazy okHttpClient = LazyKt.lazy(OkHttpClientProvider.INSTANCE);
    public static final Lazy grpcClient = LazyKt.lazy(GrpcClientFactory2.INSTANCE);
    public static final Lazy grpcClientLazy = grpcClient;
    public static final Lazy dependency8 = LazyKt.lazy(HttpClientFactory.INSTANCE);
    public static final Lazy httpRequests = dependency8;
    public static final Lazy grpcService = LazyKt.lazy(GrpcServiceProvider.INSTANCE);
    public static final Lazy dependency58 = LazyKt.lazy(GrpcServiceProvider2.Companion.getInstance());
    public static final Lazy apiService = dependency58;
    public static final Lazy apiService2 = LazyKt.lazy(GrpcServiceFactory3.INSTANCE);
    public static final Lazy uiOptionsService = LazyKt.lazy(GrpcServiceFactory2.INSTANCE);
    public static final Lazy rpcService = LazyKt.lazy(GrpcServiceProviderLambda.INSTANCE);

    public static final Lazy waveHeaders = LazyKt.lazy(ServiceProviderFactory.INSTANCE);
    public static final Lazy dependency61 = LazyKt.lazy(AdComponentFactory.INSTANCE);
    public static final Lazy adRequestBuilder = dependency61;
    public static final Lazy sessionConfigChecker = LazyKt.lazy(WaveSessionFactory.INSTANCE);

    public static RpcService getRpcService() {
        return (RpcService) rpcService.getValue();
    }

    public static WaveHeaders getWaveHeaders() {
        return (WaveHeaders) waveHeaders.getValue();
    }

    // Slots of the factory registry (LazyRegistry's named factories).
    public static final Lazy lazyApplication = LazyKt.lazy(ConfigProvider3.INSTANCE);
    public static final Lazy eventBus = LazyKt.lazy(RecordFactory.INSTANCE);
    public static final Lazy cacheCleaner = LazyKt.lazy(ServiceFactoryLambda2.INSTANCE);
    public static final Lazy vastErrorReporter = LazyKt.lazy(ServiceFactory3.INSTANCE);
    public static final Lazy omSdkResourceProvider = LazyKt.lazy(ServiceFactory7.INSTANCE);
    public static final Lazy configBundle = LazyKt.lazy(ServicePairFactory.INSTANCE);
    public static final Lazy videoConfigController = LazyKt.lazy(LifecycleServiceFactory.INSTANCE);
    public static final Lazy concurrentRegistry = LazyKt.lazy(() -> new ConcurrentRegistry());
    public static final Lazy mapHolder = LazyKt.lazy(() -> new MapHolder());
    public static final Lazy macroReplacer = LazyKt.lazy(MacroReplacerFactory.INSTANCE);
    public static final Lazy activityRegistry = LazyKt.lazy(ActivityRegistryFactory.INSTANCE);
    public static final Lazy nearestPicker = LazyKt.lazy(AdsSessionFactory.INSTANCE);
    public static final Lazy serviceLocator = LazyKt.lazy(LazyServiceLocatorProvider.INSTANCE);

    // Slots of the DSP (PrivonorAds).
    public static final Lazy deviceCollectorHub = LazyKt.lazy(() -> new DeviceCollectorHub((FeatureGate) WaveContext.featureGate.getValue(), new LazyServiceLocator(getApplication())));
    public static final Lazy bidTokenGenerator = LazyKt.lazy(ServiceBundleFactory2.INSTANCE);
    /**
     * Reads the apiService2 slot and getWaveHeaders, so building this client also builds both of
     * those on first use.
     */
    public static final Lazy admClient = LazyKt.lazy(() -> new ResultPair2((ApiService2) apiService2.getValue(), getWaveHeaders()));
    public static final Lazy listenerRegistry = LazyKt.lazy(NewStateProvider.INSTANCE);
    public static final Lazy vastParser = LazyKt.lazy(AdSelectorFactory.Companion.getInstance());
    public static final Lazy adShowDispatcher = LazyKt.lazy(AdServicesFactoryKt.getAdServicesFactory());
    public static final Lazy adShowController = LazyKt.lazy(ControllerFactory.INSTANCE);
    public static final Lazy adManager = LazyKt.lazy(ServiceFactory.INSTANCE);

    // Slots of interstitial, rewarded and the DSP.
    public static final Lazy listHolder = LazyKt.lazy(ListHolder::new);
    public static final Lazy appContextHolder = LazyKt.lazy(AppContextHolderFactory.INSTANCE);
    public static final Lazy dependency = LazyKt.lazy(ServiceBundleProvider.INSTANCE);
    public static final Lazy adRequestManager = LazyKt.lazy(ProcessorFactoryAction.Companion.getInstance());
    public static final Lazy interstitialAdapter = LazyKt.lazy(ServiceFactory5.INSTANCE);
    public static final Lazy videoRewardedAdapter = LazyKt.lazy(ServicePairFactory2.INSTANCE);
    public static final Lazy bannerAdapter = LazyKt.lazy(AdapterFactory.Companion.getInstance());

    public static AdRequestManager getAdRequestManager() {
        return (AdRequestManager) adRequestManager.getValue();
    }

    // Slots of creative preparation (VAST, MRAID, OM, player).
    public static final Lazy vastTrackingHandler = LazyKt.lazy(ServiceProvider2.INSTANCE);
    /**
     * A File for the privonor_ads folder under the app cache directory, resolved when the slot is
     * first read.
     */
    public static final Lazy cacheStore = LazyKt.lazy(() -> new CacheStore(new java.io.File(getApplication().getCacheDir(), "privonor_ads")));
    public static final Lazy appNetwork = LazyKt.lazy(() -> new AppNetwork(getApplication()));

    // Slots of banners and the SDK screens.
    public static final Lazy adConfig = LazyKt.lazy(AppServiceFactory2.INSTANCE);
    public static final Lazy defaultUserAgent = LazyKt.lazy(DefaultUserAgentProvider.INSTANCE);
    public static final Lazy bannerViewCache = LazyKt.lazy(BannerViewCacheFactory.INSTANCE);
    public static final Lazy adTypeBase = LazyKt.lazy(NewInstanceFactory.INSTANCE);
    public static final Lazy bannerManager = LazyKt.lazy(DependencyBundleFactory.INSTANCE);
    public static final Lazy omidSessionManager = LazyKt.lazy(OmidSessionManagerFactory.INSTANCE);

    public static BannerManager getBannerManager() {
        return (BannerManager) bannerManager.getValue();
    }

    // Slots of JSON, logging sinks and event reporting.
    public static final Lazy placementService = LazyKt.lazy(ServiceBundleProvider2.INSTANCE);
    public static final Lazy waveEventTracker = LazyKt.lazy(ServiceFactory11.INSTANCE);
    public static final Lazy logcatLogger = LazyKt.lazy(LogcatLoggerProvider.INSTANCE);
    public static final Lazy serverLogConfigStore = LazyKt.lazy(LifecycleHolderFactory.INSTANCE);
    public static final Lazy sentryLogConfigurator = LazyKt.lazy(SentryLogConfiguratorProvider.INSTANCE);
    public static final Lazy dependency73 = sentryLogConfigurator;
    public static final Lazy nativeLibraryLoader = LazyKt.lazy(NativeLibraryLoaderProvider.INSTANCE);
    /**
     * adCache reuses the slot also named httpRequests and dependency8, declared above it, so all
     * three return the one object HttpClientFactory builds.
     */
    public static final Lazy adCache = httpRequests;
    public static final Lazy sentryClient = LazyKt.lazy(ConfigComponentFactory.INSTANCE);
    public static final Lazy sentryLogSink = LazyKt.lazy(MainComponentFactory.INSTANCE);
    public static final Lazy errorContext = LazyKt.lazy(ComponentFactory4.INSTANCE);
    public static final Lazy logEventHandler = LazyKt.lazy(ServiceBundleFactory.INSTANCE);
    public static final Lazy serviceBundle2 = LazyKt.lazy(ServiceBundle2Factory.INSTANCE);
    public static final Lazy appOpenEventTracker = LazyKt.lazy(WaveComponentProvider.INSTANCE);
    public static final Lazy dependency67 = appOpenEventTracker;
    public static final Lazy billingRequestStore = LazyKt.lazy(ServiceFactory9.INSTANCE);
    public static final Lazy activityLogger = LazyKt.lazy(SettingsFactoryKt.getSettingsFactory());
    public static final Lazy configHolder = LazyKt.lazy(ConfigHolderFactory.INSTANCE);
    public static final Lazy eventSender = LazyKt.lazy(EventSenderFactory.INSTANCE);
    public static final Lazy dependency37 = LazyKt.lazy(ComponentFactoryLambda.INSTANCE);
    public static final Lazy KX_NETWORK_HANDLER = LazyKt.lazy(ServiceFactory6.INSTANCE);
    public static final Lazy dependency46 = LazyKt.lazy(NetworkHandlerFactory.INSTANCE);
    public static final Lazy adLoggerTask = LazyKt.lazy(ComponentFactory2.INSTANCE);
    public static final Lazy inspectServiceBundle = LazyKt.lazy(ServiceBundleProvider3.INSTANCE);
    public static final Lazy inspectEventSender = LazyKt.lazy(ComponentFactory3.INSTANCE);
    public static final Lazy s2sComponents = LazyKt.lazy(DependencyFactory2.INSTANCE);

    // Slots of device signals, ids, billing and install referrer.
    public static final Lazy installInfoProvider = LazyKt.lazy(() -> new InstallInfoProvider(getApplication()));
    public static final Lazy dependency66 = LazyKt.lazy(ContextSettingsFactory.INSTANCE);
    public static final Lazy adEnvironment = dependency66;
    public static final Lazy dependency79 = LazyKt.lazy(BitStreamParserFactory.INSTANCE);
    public static final Lazy tcfConsentStore = LazyKt.lazy(TcfConsentStoreFactory.INSTANCE);
    public static final Lazy consentState = LazyKt.lazy(ConsentStateFactory.INSTANCE);
    public static final Lazy dependency81 = consentState;
    public static final Lazy consentGatingStore = LazyKt.lazy(ConsentGatingStoreProvider.INSTANCE);
    public static final Lazy featureGate = LazyKt.lazy(FeatureGateFactory.INSTANCE);
    /**
     * featureGate, FEATURE_GATE, featureGateNotifier and dependency83 are one slot and share one
     * FeatureGate; deviceCollectorHub reads that same one.
     */
    public static final Lazy FEATURE_GATE = featureGate;
    public static final Lazy featureGateNotifier = featureGate;
    public static final Lazy dependency83 = featureGate;
    public static final Lazy configStore = LazyKt.lazy(ComponentProvider3.INSTANCE);
    public static final Lazy appTracker = LazyKt.lazy(AppTrackerFactory.INSTANCE);
    public static final Lazy ifvConfigManager = LazyKt.lazy(IfvConfigManagerFactory.INSTANCE);
    public static final Lazy idfvProvider = LazyKt.lazy(DependencyFactory.INSTANCE);
    public static final Lazy installReferrerController = LazyKt.lazy(LifecycleManagerFactory.INSTANCE);
    public static final Lazy installReferrerFetcher = LazyKt.lazy(InstallReferrerFetcherFactory.INSTANCE);
    public static final Lazy dependency47 = LazyKt.lazy(ServiceFactory8.INSTANCE);
    public static final Lazy dependency48 = LazyKt.lazy(ServiceClientFactory.INSTANCE);
    public static final Lazy billingClientHolder = LazyKt.lazy(CachedServicesFactory.INSTANCE);
    public static final Lazy componentMatchResolver = LazyKt.lazy(ComponentMatchResolverFactory.INSTANCE);
    public static final Lazy trEventLogger = LazyKt.lazy(TrEventLoggerFactory.INSTANCE);
    public static final Lazy dependency51 = trEventLogger;

    public static Application getApplication() {
        Application application = WaveContext.application;
        // Null until init runs; callers that read shared objects too early get this exception
        // instead of a null Application.
        if (application == null) {
            throw new IllegalStateException("Context access before initialization");
        }
        return application;
    }

    /**
     * The SDK's one lifecycle.
     */
    public static WaveLifecycle getLifecycle() {
        // The first call from any accessor builds the WaveLifecycle through LifecycleFactory;
        // later calls return that object.
        return (WaveLifecycle) waveLifecycle.getValue();
    }

    /**
     * Same as getLifecycle; both read the waveLifecycle slot.
     */
    public static WaveLifecycle getWaveLifecycle() {
        return getLifecycle();
    }

    public static void initialize(Application application) {
        // Routes through INSTANCE, whose monitor init locks, so static and instance callers share
        // one lock.
        INSTANCE.init(application);
    }

    public final void init(Application application) {
        // Double-checked: the unlocked test skips the lock once a value is set, and the test
        // inside it stops two racing first calls from both storing. The first Application stored
        // stays; later calls with another one are ignored.
        if (WaveContext.application == null) {
            synchronized (this) {
                if (WaveContext.application == null) {
                    WaveContext.application = application;
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
