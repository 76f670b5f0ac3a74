/*
 * Runs the one-time start-up of the ads SDK. An atomic flag lets only the first call wire up the
 * logging sinks and the identifier, consent, billing, tracking and app-open services; every later
 * call just posts a completion callback. Components are fetched from AdsComponents and WaveContext
 * and cast to their types. Most are wired under their own boolean guard, which is set before their
 * listeners or subscriptions are attached, so repeating a step never attaches them twice. Logging
 * sinks go first so that later trace messages reach them, and the listener is notified through
 * TaskRunner.post in both branches.
 */
package io.privonor.wave

import io.privonor.wave.dsp.ads.PrivonorAdsInitializationListener

internal class SdkInitializer(
    private val sdkHash: String?,
    private val initListener: PrivonorAdsInitializationListener,
) : () -> Unit {
    override fun invoke() {
        val isInitialized = InitFlagHolder.initialized
        // getAndSet returns the previous value atomically, so exactly one caller sees false. Any
        // later call, including one made while the first is still running, lands in this branch.
        if (isInitialized.getAndSet(true)) {
            Logger2.instance.trace(
                LogCategory.API,
                LogCategory.Callback,
                "Initialization API was called while already initialized",
                SdkHash.instance to sdkHash,
            )
            // Repeat calls still notify the listener, but through a different callback class than
            // the success path at the end.
            TaskRunner.post(InitializationCompletedCallback(initListener))
        } else {
            CrashReporter.install()

            // Each .value is cast to its concrete type, and a holder of another type throws
            // ClassCastException here, before any logger or service wiring starts.
            val sdkInitializer = AdsComponents.sdkInitializer.value as SdkInitializer2
            val activityTracker = AdsComponents.activityTracker.value as ActivityLifecycleTracker
            val sdkInfoProvider = AdsComponents.sdkInfoProvider.value as SdkInfoProvider
            val billingRequestStore = AdsComponents.billingRequestStore.value as BillingRequestStore
            val placementService = AdsComponents.placementService.value as PlacementService
            val sessionConfigChecker = AdsComponents.sessionConfigChecker.value as SessionConfigChecker
            val adLoggerTask = AdsComponents.adLoggerTask.value as AdLoggerTask
            val trEventLogger = AdsComponents.trEventLogger.value as TrEventLogger
            val lgrConfigManager = AdsComponents.lgrConfigManager.value as LgrConfigManager
            val trackingConfigController =
                AdsComponents.trackingConfigController.value as TrackingConfigController
            val ifvConfigManager = AdsComponents.ifvConfigManager.value as IfvConfigManager
            val waveLifecycleState = AdsComponents.waveLifecycleState.value as WaveLifecycleState
            val appOpenEventTracker = AdsComponents.appOpenEventTracker.value as AppOpenEventTracker
            val gpsAdIdProvider = AdsComponents.gpsAdIdProvider.value as ConfigStore
            val idfvProvider = AdsComponents.idfvProvider.value as IdfvProvider
            val installReferrerFetcher =
                WaveContext.installReferrerFetcher.value as InstallReferrerFetcher2
            val installReferrerController =
                WaveContext.installReferrerController.value as InstallReferrerController
            val serverLogConfigStore = AdsComponents.serverLogConfigStore.value as ServerLogConfigStore
            val logEventHandler = AdsComponents.logEventHandler.value as LogEventHandler
            val logcatLogger = WaveContext.logcatLogger.value as LogcatLogger
            val sentryLogConfigurator =
                AdsComponents.sentryLogConfigurator.value as SentryLogConfigurator
            val sentryLogSink = WaveContext.sentryLogSink.value as SentryLogSink
            val nativeLibraryLoader = WaveContext.nativeLibraryLoader.value as NativeLibraryLoader
            val connectivityChecker = AdsComponents.connectivityChecker.value as ConnectivityChecker
            val consentGatingStore = AdsComponents.consentGatingStore.value as ConsentGatingStore
            val featureGate = AdsComponents.featureGate.value as FeatureGate

            val logger = Logger2.instance
            // Publishing the logger globally turns on logging in code that reads
            // ErrorReporter3.logger, such as BillingVersionDetector, which logs nothing while it
            // is null.
            ErrorReporter3.logger = logger
            // Sinks that take log events directly are added to logger.listeners, while the logcat,
            // server and remaining configurators subscribe to their lifecycle's config state.
            if (!logcatLogger.isConfigured) {
                logcatLogger.isConfigured = true
                logger.listeners.add(logcatLogger)
                logcatLogger.lifecycle.configState.subscribe(LogcatConfigHandler(logcatLogger))
            }
            if (!serverLogConfigStore.enabled) {
                serverLogConfigStore.enabled = true
                serverLogConfigStore.lifecycle.configState.subscribe(ServerLogConfigCallback(serverLogConfigStore))
            }
            if (!logEventHandler.pending) {
                logEventHandler.pending = true
                logger.listeners.add(logEventHandler)
            }
            if (!sentryLogConfigurator.initialized) {
                sentryLogConfigurator.initialized = true
                sentryLogConfigurator.lifecycle.configState.subscribe(SentryConfigUpdater(sentryLogConfigurator))
            }
            if (!sentryLogSink.initialized) {
                sentryLogSink.initialized = true
                logger.listeners.add(sentryLogSink)
            }

            // Emitted only after the sinks above are attached, so every registered listener
            // receives it.
            logger.trace(LogCategory.API, LogCategory.Init, "Initializing Privonor Ads", SdkHash.instance to sdkHash)

            nativeLibraryLoader.loadNativeLibrary()

            // The trace records the hash the provider held before replacement. A non-null caller
            // hash wins; passing null instead leaves provider.sdkHash equal to
            // hashSource.hashLazy.value.
            sdkInfoProvider.let { provider ->
                logger.trace(LogCategory.Init, LogCategory.Meta, "Setting SDK hash", SdkHash.instance to provider.sdkHash)
                provider.sdkHash = sdkHash ?: provider.hashSource.hashLazy.value as String?
            }

            sessionConfigChecker.checkSessionConfig()

            gpsAdIdProvider.refresh()

            if (!ifvConfigManager.active) {
                ifvConfigManager.active = true
                ifvConfigManager.lifecycle.configState.subscribe(IfvConfigUpdater(ifvConfigManager))
            }

            if (!idfvProvider.loaded) {
                idfvProvider.loaded = true
                logger.trace(LogCategory.Init, LogCategory.IFV, "Initializing IFV Provider")
                idfvProvider.identifierSource.setCallback(IdfvConfigListener(idfvProvider))
            }

            if (!installReferrerController.consented) {
                installReferrerController.consented = true
                installReferrerController.lifecycle.configState.subscribe(InstallReferrerUpdater(installReferrerController))
            }

            installReferrerFetcher.initialize()
            connectivityChecker.initialize()
            activityTracker.register()

            if (!billingRequestStore.initialized) {
                billingRequestStore.initialized = true
                logger.trace(LogCategory.Init, LogCategory.BURL, "Initializing billing service")
                // Both steps sit under the guard, so a second pass neither re-runs
                // PendingBurlsCheck nor adds a second BurlRequestSender.
                TaskRunner.execute(PendingBurlsCheck(billingRequestStore))
                billingRequestStore.clock.first.add(BurlRequestSender(billingRequestStore))
            }

            if (!placementService.initialized) {
                placementService.initialized = true
                logger.trace(LogCategory.Init, LogCategory.Tracking, "Initializing event tracking")
                // Three hooks go on the placement event bus: a mapper for every event, a handler
                // for failures, and a sender tied to registered events.
                placementService.eventBus.globalListeners.add(TrackingEventMapper(placementService))
                placementService.eventBus.failureListeners.add(FatalShowErrorHandler(placementService))
                placementService.eventBus.registeredEvents.add(ShowCallSender(placementService))
            }

            // This subscription has no guard flag of its own and relies only on the atomic flag
            // above, which lets this branch run once.
            consentGatingStore.lifecycle.configState.subscribe(ConsentGatingListener(consentGatingStore))

            if (!featureGate.suspended) {
                featureGate.suspended = true
                featureGate.session.listeners.add(TcfInfoObserver(featureGate))
                featureGate.settings.items.add(VisibilityChangeLambda(featureGate))
                featureGate.config.setCallback(CallbackRunner(featureGate))
            }

            if (!lgrConfigManager.initialized) {
                lgrConfigManager.initialized = true
                lgrConfigManager.lifecycle.configState.subscribe(LgrConfigUpdater(lgrConfigManager))
            }

            if (!trackingConfigController.enabled) {
                trackingConfigController.enabled = true
                trackingConfigController.lifecycle.configState.subscribe(TrLgrConfigUpdater(trackingConfigController))
            }

            if (!adLoggerTask.started) {
                adLoggerTask.started = true
                logger.trace(LogCategory.Init, LogCategory.Logger, "Initializing Logger service")
                adLoggerTask.config.setCallback(ConfigLoadHandler(adLoggerTask))
            }

            trEventLogger.initialize()
            // SdkInitializer2 from AdsComponents is started late, after logging, consent, tracking
            // and config listeners are in place.
            sdkInitializer.initialize()

            if (!waveLifecycleState.started) {
                waveLifecycleState.started = true
                logger.trace(LogCategory.Init, LogCategory.AppOpen, "Initializing app open detector")
                waveLifecycleState.config.listeners.add(AppOpenActivityListener(waveLifecycleState))
            }

            if (!appOpenEventTracker.appOpenPending) {
                appOpenEventTracker.appOpenPending = true
                logger.trace(LogCategory.Init, LogCategory.AppOpen, "Initializing app open event service")
                // The app-open tracker subscribes to its lifecycle's initState, not configState
                // like the other services.
                appOpenEventTracker.lifecycle.initState.subscribe(PositionUpdateHandler(appOpenEventTracker))
            }

            isInitialized.set(true)

            logger.info(LogCategory.Callback, LogCategory.Init, "Privonor Ads was successfully initialized", SdkHash.instance to sdkHash)
            // Reached only when every step above returns without throwing. The notification is
            // posted through TaskRunner rather than called inline.
            TaskRunner.post(InitializationCompletedNotifier(initListener))
        }
    }
}
