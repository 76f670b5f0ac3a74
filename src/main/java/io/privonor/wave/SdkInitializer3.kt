/*
 * Wires up the SDK's services at start. In order, it installs a crash handler, registers the ready
 * callback, hooks log sinks into Analytics, sets the SDK hash, and then starts the identifier,
 * referrer, connectivity, billing, event, logging and app-open services taken from
 * ServiceRegistry. Most steps are guarded by a boolean flag on the service, set before
 * subscribing, so a repeated call does not attach the same handler twice. A few calls have no
 * guard and run on every invocation.
 */
package io.privonor.wave

import io.privonor.wave.mediation.adapter.config.AdapterConfig
import io.privonor.wave.sdk.PrivonorInitializationListener

internal class SdkInitializer3(
    private val listener: PrivonorInitializationListener?,
    private val sdkHash: String?,
) : () -> Unit {

    /**
     * Lets the initializer run as a () -> Unit task; it does exactly what a direct initialize call
     * does.
     */
    override fun invoke() = initialize()

    fun initialize() {
        // The installed flag stops the default handler from being replaced twice; the previous
        // default handler is kept in CrashReporter.previousHandler before CrashReporter takes its
        // place.
        if (!CrashReporter.installed) {
            CrashReporter.installed = true
            CrashReporter.previousHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashReporter)
        }

        // Registered on every call, even when listener is null and SdkInitializer4.initialize is
        // skipped.
        SdkInitializer4.addCallback { markReady() }

        listener?.let {
            SdkInitializer4.initialize(it)
        }

        val actTracker = ServiceRegistry.actTracker
        val sdkVersion = ServiceRegistry.sdkVersion
        val config = ServiceRegistry.config
        val requests = ServiceRegistry.requests
        val eventGenerator = ServiceRegistry.eventGenerator
        val waveEventTracker = ServiceRegistry.waveEventTracker
        val sessionChecker = ServiceRegistry.sessionChecker
        val logger = ServiceRegistry.logger
        val iapManager = ServiceRegistry.iapManager
        val config4LogsMgr = ServiceRegistry.config4LogsMgr
        val config4TrLogsMgr = ServiceRegistry.config4TrLogsMgr
        val config4GPSAIDMgr = ServiceRegistry.config4GPSAIDMgr
        val appOpenDetector = ServiceRegistry.appOpenDetector
        val appOpenTracker = ServiceRegistry.appOpenTracker
        val gpsAdIdService = ServiceRegistry.gpsAdIdService
        val idfv = ServiceRegistry.idfv
        val installReferrerService = ServiceRegistry.installReferrerService
        val irService = ServiceRegistry.irService
        val serverLogConfigStore = ServiceRegistry.serverLogConfigStore
        val logEventHandler = ServiceRegistry.logEventHandler
        val logcatLogger = ServiceRegistry.logcatLogger
        val sentryConfigurator = ServiceRegistry.sentryConfigurator
        val sentryLogSink = ServiceRegistry.sentryLogSink
        val nativeLogLibs = ServiceRegistry.nativeLogLibs
        val connectivityManager = ServiceRegistry.connectivityManager

        // Log sinks and their lifecycle hooks
        if (!logcatLogger.isConfigured) {
            // Each flag is set before subscribing, so if the subscription throws, the step is not
            // retried on a later call.
            logcatLogger.isConfigured = true
            Analytics.instance.observers.add(logcatLogger)
            logcatLogger.lifecycle.lifecycleEvents.subscribe(LogcatConfigHandler(logcatLogger))
        }
        if (!serverLogConfigStore.enabled) {
            serverLogConfigStore.enabled = true
            serverLogConfigStore.lifecycle.lifecycleEvents.subscribe(
                ServerLogConfigLifecycleObserver(serverLogConfigStore)
            )
        }
        if (!logEventHandler.flagged) {
            logEventHandler.flagged = true
            Analytics.instance.observers.add(logEventHandler)
        }
        if (!sentryConfigurator.initialized) {
            sentryConfigurator.initialized = true
            sentryConfigurator.lifecycle.lifecycleEvents.subscribe(
                SentryConfigUpdater(sentryConfigurator)
            )
        }
        if (!sentryLogSink.initialized) {
            sentryLogSink.initialized = true
            Analytics.instance.observers.add(sentryLogSink)
        }

        // Unguarded: runs on every call to initialize.
        nativeLogLibs.loadNativeLibrary()

        val analytics = Analytics.instance
        // The sinks added above are already Analytics observers, so they receive this message; it
        // logs the hash held before the assignment below.
        analytics.info(
            LogCategory.Init,
            LogCategory.Meta,
            "Setting SDK hash",
            SdkHash.instance to sdkVersion.sdkHash,
        )
        // A null argument picks buildConfig.defaultSdkHash, while a non-null argument replaces it.
        sdkVersion.sdkHash = sdkHash ?: sdkVersion.buildConfig.defaultSdkHash

        // These two steps have no guard, like the initialize and register calls further down.
        sessionChecker.checkSessionConfig()
        gpsAdIdService.refresh()

        if (!config4GPSAIDMgr.initialized) {
            config4GPSAIDMgr.initialized = true
            config4GPSAIDMgr.lifecycle.lifecycleEvents.subscribe(
                GpsAdIdConfigLifecycleObserver(config4GPSAIDMgr)
            )
        }

        if (!idfv.loaded) {
            idfv.loaded = true
            analytics.info(LogCategory.Init, LogCategory.IFV, "Initializing IFV Provider")
            // Both hooks go on idfv.identifierSource, while the guard flag lives on idfv itself.
            idfv.identifierSource.lifecycle.lifecycleEvents.subscribe(IfvConfigUpdater(idfv.identifierSource))
            idfv.identifierSource.setCallback(IdfvConfigListener(idfv))
        }

        if (!irService.consented) {
            irService.consented = true
            irService.lifecycle.lifecycleEvents.subscribe(InstallReferrerUpdater(irService))
        }

        installReferrerService.initialize()
        connectivityManager.initialize()
        actTracker.register()

        val adapterState = config.consentHelper
        // Not flag-guarded: each call appends another AdapterStateListener to the entries.
        adapterState.source.entries.add(AdapterStateListener(adapterState))

        // Apply the adapters config now if loaded, otherwise once it arrives
        val adaptersConfigProvider = config.settings
        val adaptersConfigCallback = AdapterInitializer(config)
        val adaptersConfig = adaptersConfigProvider.adaptersConfig
        // A config that is already loaded is applied at once on the calling thread; otherwise the
        // same AdapterInitializer waits in the listeners.
        if (adaptersConfig != null) {
            @Suppress("UNCHECKED_CAST")
            adaptersConfigCallback.invoke(adaptersConfig.configs as List<AdapterConfig>)
        } else {
            adaptersConfigProvider.listeners.add(adaptersConfigCallback)
        }

        if (!requests.initialized) {
            requests.initialized = true
            analytics.info(LogCategory.Init, LogCategory.BURL, "Initializing billing service")
            // PendingBurlsCheck is posted to MainThreadExecutor rather than run here, while
            // BurlRequestSender is attached to requests.clock.first.
            MainThreadExecutor.post(PendingBurlsCheck(requests))
            requests.clock.first.add(BurlRequestSender(requests))
        }

        // The show, click and reward lists of the shared ListHolder, which the mediated ads' wrappers
        // run, report to the Wave event tracker (Notify).
        if (!waveEventTracker.active) {
            waveEventTracker.active = true
            waveEventTracker.configProvider.first.add(BannerCreateHandler(waveEventTracker))
            waveEventTracker.configProvider.second.add(ClickEventHandler(waveEventTracker))
            waveEventTracker.configProvider.fourth.add(RewardDeliveredHandler(waveEventTracker))
        }

        if (!eventGenerator.initialized) {
            eventGenerator.initialized = true
            // Three hooks go on eventBus: all events go to TrackingEventMapper, failures go to
            // FatalShowErrorHandler, and ShowCallSender joins registeredEvents.
            eventGenerator.eventBus.globalListeners.add(TrackingEventMapper(eventGenerator))
            eventGenerator.eventBus.failureListeners.add(
                FatalShowErrorHandler(eventGenerator)
            )
            eventGenerator.eventBus.registeredEvents.add(ShowCallSender(eventGenerator))
        }

        if (!config4LogsMgr.initialized) {
            config4LogsMgr.initialized = true
            config4LogsMgr.lifecycle.lifecycleEvents.subscribe(LgrConfigUpdater(config4LogsMgr))
        }

        if (!config4TrLogsMgr.enabled) {
            config4TrLogsMgr.enabled = true
            config4TrLogsMgr.lifecycle.lifecycleEvents.subscribe(
                TrLgrConfigUpdater(config4TrLogsMgr)
            )
        }

        if (!logger.started) {
            logger.started = true
            analytics.info(LogCategory.Init, LogCategory.Logger, "Initializing Logger service")
            logger.config.setCallback(ConfigLoadHandler(logger))
        }

        // Unguarded, like the other initialize calls.
        iapManager.initialize()

        // AppOpen
        if (!appOpenDetector.started) {
            appOpenDetector.started = true
            analytics.info(LogCategory.Init, LogCategory.AppOpen, "Initializing app open detector")
            appOpenDetector.config.listeners.add(AppOpenActivityListener(appOpenDetector))
        }

        // This guard returns early instead of wrapping a block, so any step added below it would
        // run only on the first call.
        if (appOpenTracker.appOpenPending) {
            return
        }
        appOpenTracker.appOpenPending = true
        analytics.info(LogCategory.Init, LogCategory.AppOpen, "Initializing app open event service")
        // Subscribes to foreground events, not to the lifecycle events the config managers above
        // use.
        appOpenTracker.lifecycle.foregroundEvents.subscribe(PositionUpdateHandler(appOpenTracker))
    }

    companion object {
        /**
         * Passed to SdkInitializer4.addCallback in initialize; it only sets the shared
         * isInitialized flag.
         */
        private fun markReady() {
            // Initialization has completed: API calls now run at once instead of waiting.
            SdkInitializer4.isInitialized.set(true)
        }
    }
}
