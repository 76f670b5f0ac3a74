/*
 * Holds the process-wide SDK components as static Kotlin Lazy fields, so each component is made on
 * first getValue() and then shared. Each numbered slot either wraps a provider singleton with
 * LazyKt.lazy or reuses a Lazy already held by WaveContext, and the named fields at the end alias
 * those slots. Java runs the static initializers in text order: first the field initializers for
 * slots 1 to 29, then the static block for slots 30 to 66, then the named fields. The LazyKt.lazy
 * calls build no component until getValue() is called.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily created shared components.
 */
public final class LazyRegistry {
    
    /**
     * LazyKt.lazy with no mode argument uses Kotlin's synchronized mode: the first getValue() runs
     * the provider once under a lock, and later calls return the same object.
     */
    public static final Lazy lazyValue1 = LazyKt.lazy(ConfigProvider3.INSTANCE);
    public static final Lazy lazyValue2 = LazyKt.lazy(ApiServiceProvider.INSTANCE);

    /**
     * This is a new Lazy object, distinct from the adCache field below, which comes from
     * WaveContext.
     */
    public static final Lazy<AdCache> lazyValue3 = LazyKt.lazy(NetworkClientProvider.INSTANCE);
    public static final Lazy lazyValue4 = LazyKt.lazy(GrpcClientProvider.INSTANCE);
    /**
     * Slots like this one reuse WaveContext's own Lazy instead of wrapping a second one, so both
     * hand out the same object. Reading this static field also makes the JVM initialize
     * WaveContext here, if that has not happened yet.
     */
    public static final Lazy lazyValue5 = WaveContext.sdkInfoProvider;
    public static final Lazy lazyValue6 = WaveContext.wrapperInfo;
    /**
     * A separate LazyKt.lazy wrapper, a different object from the adConfig and macroSource aliases
     * below.
     */
    public static final Lazy<AdConfig2> lazyValue7 = LazyKt.lazy(ConfigHolderProvider.INSTANCE);
    public static final Lazy<WaveHeaders> lazyValue8 = LazyKt.lazy(ServiceGetter.INSTANCE);
    public static final Lazy lazyValue9 = LazyKt.lazy(MediaPlayerProvider.INSTANCE);
    public static final Lazy lazyValue10 = LazyKt.lazy(SerializerLazyGetter.INSTANCE);
    public static final Lazy lazyValue11 = LazyKt.lazy(OsProvider.INSTANCE);
    public static final Lazy lazyValue12 = LazyKt.lazy(SharedStateProvider.INSTANCE);
    public static final Lazy lazyValue13 = LazyKt.lazy(SessionProvider.INSTANCE);
    public static final Lazy lazyValue14 = LazyKt.lazy(ConfigProvider.INSTANCE);
    public static final Lazy lazyValue15 = LazyKt.lazy(KeyStoreProvider.INSTANCE);
    public static final Lazy lazyValue16 = LazyKt.lazy(WebServiceProvider.INSTANCE);
    public static final Lazy lazyValue17 = WaveContext.ifvConfigManager;
    public static final Lazy lazyValue18 = LazyKt.lazy(RetryProvider.INSTANCE);
    public static final Lazy lazyValue19 = LazyKt.lazy(ServiceProvider.INSTANCE);
    public static final Lazy lazyValue20 = LazyKt.lazy(ComponentProvider.INSTANCE);
    public static final Lazy lazyValue21 = LazyKt.lazy(CoreServiceGetter.INSTANCE);
    public static final Lazy lazyValue22 = LazyKt.lazy(ConfigProvider2.INSTANCE);
    public static final Lazy lazyValue23 = LazyKt.lazy(SecondaryConfigProvider.INSTANCE);
    public static final Lazy lazyValue24 = LazyKt.lazy(NetworkConnectivityProvider.INSTANCE);
    public static final Lazy lazyValue25 = LazyKt.lazy(RequestHandlerFactory.INSTANCE);
    public static final Lazy lazyValue26 = LazyKt.lazy(DefaultInstanceProvider.INSTANCE);
    public static final Lazy lazyValue27 = LazyKt.lazy(MetricsFactory.INSTANCE);
    public static final Lazy lazyValue28 = LazyKt.lazy(NetworkRequestProvider.INSTANCE);
    public static final Lazy lazyValue29 = LazyKt.lazy(LazyWaveConfigProvider.INSTANCE);
    /**
     * These are blank finals: each of slots 30 to 66 must be assigned exactly once in the static
     * block below, or the class does not compile.
     */
    public static final Lazy lazyValue30;
    public static final Lazy lazyValue31;
    public static final Lazy<AdResponseMapper> lazyValue32;
    public static final Lazy lazyValue33;
    public static final Lazy lazyValue34;
    public static final Lazy lazyValue35;
    public static final Lazy lazyValue36;
    public static final Lazy<MacroReplacer> lazyValue37;
    public static final Lazy<VastErrorReporter> lazyValue38;
    public static final Lazy lazyValue39;
    public static final Lazy lazyValue40;
    public static final Lazy lazyValue41;
    public static final Lazy lazyValue42;
    public static final Lazy lazyValue43;
    public static final Lazy lazyValue44;
    public static final Lazy lazyValue45;
    public static final Lazy lazyValue46;
    public static final Lazy<EventBus> lazyValue47;
    public static final Lazy<AdShowController> lazyValue48;
    public static final Lazy lazyValue49;
    public static final Lazy lazyValue50;
    public static final Lazy lazyValue51;
    public static final Lazy lazyValue52;
    public static final Lazy lazyValue53;
    public static final Lazy lazyValue54;
    public static final Lazy lazyValue55;
    public static final Lazy<RpcService> lazyValue56;
    public static final Lazy lazyValue57;
    public static final Lazy lazyValue58;
    public static final Lazy lazyValue59;
    public static final Lazy lazyValue60;
    public static final Lazy lazyValue61;
    public static final Lazy lazyValue62;
    public static final Lazy lazyValue63;
    public static final Lazy lazyValue64;
    public static final Lazy lazyValue65;
    public static final Lazy lazyValue66;

    
    static {


        // Touches WaveContext so it is initialized before the entries below.
        WaveContext registry = WaveContext.INSTANCE;

        lazyValue30 = LazyKt.lazy(BroadcastReceiverProvider.INSTANCE);

        lazyValue31 = WaveContext.appNetwork;

        lazyValue32 = LazyKt.lazy(ComponentFactory5.INSTANCE);


        lazyValue33 = LazyKt.lazy(CacheProvider.INSTANCE);

        lazyValue34 = LazyKt.lazy(LogProvider.INSTANCE);

        lazyValue35 = LazyKt.lazy(ServiceBundleProvider2.INSTANCE);

        lazyValue36 = LazyKt.lazy(AdsRepositoryProvider.INSTANCE);

        lazyValue37 = WaveContext.macroReplacer;

        lazyValue38 = WaveContext.vastErrorReporter;

        lazyValue39 = LazyKt.lazy(ServiceProvider2.INSTANCE);

        lazyValue40 = WaveContext.cacheCleaner;

        lazyValue41 = WaveContext.nearestPicker;
        lazyValue42 = LazyKt.lazy(SchedulerFactory.INSTANCE);
        lazyValue43 = WaveContext.videoConfigController;
        lazyValue44 = LazyKt.lazy(TimeProvider.INSTANCE);
        lazyValue45 = LazyKt.lazy( NewStateProvider.INSTANCE);
        lazyValue46 = WaveContext.adShowDispatcher;
        // Slot 47 is the one EventBus Lazy, and eventBus, adEventBus and inspectEventBus below all
        // alias it, so they share one bus.
        lazyValue47 = WaveContext.eventBus;
        lazyValue48 = WaveContext.adShowController;
        lazyValue49 = LazyKt.lazy(GatewayFactory.INSTANCE);
        lazyValue50 = WaveContext.bannerAdapter;
        lazyValue51 = WaveContext.interstitialAdapter;
        lazyValue52 = WaveContext.videoRewardedAdapter;
        lazyValue53 = WaveContext.configBundle;
        lazyValue54 = WaveContext.omidSessionManager;
        lazyValue55 = WaveContext.omSdkResourceProvider;
        lazyValue56 = WaveContext.rpcService;
        lazyValue57 = WaveContext.s2sComponents;
        lazyValue58 = LazyKt.lazy(AdsServiceProvider.INSTANCE);
        lazyValue59 = LazyKt.lazy(DependencyProvider.INSTANCE);
        lazyValue60 = LazyKt.lazy(FeatureGateProvider.INSTANCE);

        lazyValue61 = LazyKt.lazy(ServiceFactory12.INSTANCE);
        lazyValue62 = WaveContext.bidTokenGenerator;
        lazyValue63 = WaveContext.adManager;
        lazyValue64 = WaveContext.dependency58;
        lazyValue65 = LazyKt.lazy(ChannelProvider.INSTANCE);
        // Slot 66 is the last assignment; the named fields below rely on every slot being set by
        // this point.
        lazyValue66 = WaveContext.inspectEventSender;

    }

    /*
     * The names the factories and handlers read. Where WaveContext holds the object the name is
     * that same Lazy; the others are the numbered slots above.
     */
    public static final Lazy<android.app.Application> application = lazyValue1;
    /**
     * These initializers follow the static block in the text, so they run after it and aliases of
     * slots 30 to 66 get the assigned Lazy; placed above it, they would copy null.
     */
    public static final Lazy<AdConfig2> adConfig = WaveContext.adConfig;
    /**
     * macroSource and adConfig are the same Lazy, so both give one AdConfig2.
     */
    public static final Lazy<AdConfig2> macroSource = WaveContext.adConfig;
    public static final Lazy<FeatureGate> featureGate = WaveContext.featureGate;
    public static final Lazy<EventBus> eventBus = lazyValue47;
    public static final Lazy<EventBus> adEventBus = lazyValue47;
    public static final Lazy<VastErrorReporter> vastErrorReporter = lazyValue38;
    public static final Lazy nearestPicker = lazyValue41;
    public static final Lazy<VideoConfigController> videoConfigController = lazyValue43;
    /**
     * Aliases copy the reference and make no new Lazy, so lazyAdShowController and
     * WaveContext.adShowController are one object.
     */
    public static final Lazy<AdShowController> lazyAdShowController = lazyValue48;
    public static final Lazy<AdCache> adCache = WaveContext.adCache;
    public static final Lazy activityRegistry = WaveContext.activityRegistry;
    /**
     * An alias of an alias that still points at WaveContext.activityRegistry.
     */
    public static final Lazy lazyActivityRegistry = activityRegistry;
    public static final Lazy serviceLocator = WaveContext.serviceLocator;
    public static final Lazy<ConcurrentRegistry> concurrentRegistry = WaveContext.concurrentRegistry;
    public static final Lazy<MapHolder> mapHolder = WaveContext.mapHolder;
    public static final Lazy<EventBus> inspectEventBus = lazyValue47;
    /**
     * The same Lazy as slot 55, which came from WaveContext.omSdkResourceProvider.
     */
    public static final Lazy<OmSdkResourceProvider> omSdkResourceProvider = lazyValue55;
}
