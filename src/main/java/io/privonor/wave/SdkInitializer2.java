/*
 * Runs the SDK's one-time setup. It rebuilds the shared Moshi registry with extra adapters and
 * cleans expired cache. It then wires impression, S2S, VAST, Open Measurement, video config, bid
 * token and inspect-event listeners onto services fetched from WaveContext. The initialized flag
 * makes a second call a no-op, and several services carry their own flag, so their listeners are
 * attached only once even if another path reaches them.
 */
package io.privonor.wave;

import com.iab.omid.library.adjoeio.Omid;
import com.squareup.moshi.Moshi;

import io.privonor.wave.internal.WaveLifecycle;

public final class SdkInitializer2 {
    public boolean initialized;
    
    public final void initialize() {
        // The flag is set before the setup runs, so a second call returns immediately even if this
        // one has not finished.
        if (!this.initialized) {
            this.initialized = true;
            // Rebuild the converter registry so the registrar can add its adapters
            ValueSerializer viewRegistry = (ValueSerializer) WaveContext.viewRegistry.getValue();
            JsonAdapterRegistrar registrar = JsonAdapterRegistrar.INSTANCE;
            // The served Moshi's newBuilder keeps the custom factories first and drops the built-ins.
            Moshi.Builder builder = viewRegistry.adapterFactory.newBuilder();
            registrar.invoke(builder);
            // Assigning the built instance back replaces the registry's Moshi, so later adapter
            // lookups through this registry see the registrar's additions.
            viewRegistry.adapterFactory = builder.build();
            ((CacheCleaner) WaveContext.cacheCleaner.getValue()).cleanExpiredCache();
            ConfigBundle configBundle = (ConfigBundle) WaveContext.configBundle.getValue();
            Logger2.instance.trace(LogCategory.Init, LogCategory.ImpressionTracking, "Initializing impression tracking");
            // Each impression event from the config bundle reaches ImpressionTrackerHandler.
            configBundle.config.addListener(MediaEventType.IMPRESSION, new ImpressionTrackerHandler(configBundle));
            AdComponents adComponents = (AdComponents) WaveContext.s2sComponents.getValue();
            Logger2.instance.trace(LogCategory.Init, LogCategory.S2S, "Initializing S2S wrapper tracking");
            adComponents.request.addListener(MediaEventType.IMPRESSION, new S2SImpressionHandler(adComponents));
            // S2S tracking listens for both impressions and clicks on the same request listener
            // set.
            adComponents.request.addListener(MediaEventType.CLICK, new S2SClickHandler(adComponents));
            // The VAST tracking URLs of the shown ads' events and show failures; both the Wave start
            // (the Privonor adapter's initializer) and PrivonorAds.initialize come here.
            VastTrackingHandler vastTrackingHandler = (VastTrackingHandler) WaveContext.vastTrackingHandler.getValue();
            // isFired keeps the VAST listeners from being attached twice when another initialiser
            // has already done it.
            if (!vastTrackingHandler.isFired) {
                vastTrackingHandler.isFired = true;
                Logger2.instance.trace(LogCategory.Init, LogCategory.Tracking, "Initializing vast event tracking");
                vastTrackingHandler.logger.getGlobalListeners().add(new VastEventHandler(vastTrackingHandler));
                vastTrackingHandler.logger.getFailureListeners().add(new CreativesFailureHandler(vastTrackingHandler));
                vastTrackingHandler.logger.addListener(MediaEventType.DESTROY, new SubscriptionRemover(vastTrackingHandler));
            }
            OmidSessionManager omidSessionManager = (OmidSessionManager) WaveContext.omidSessionManager.getValue();
            Logger2.instance.trace(LogCategory.Init, LogCategory.OM, "Initializing OM");
            // OM activation is only requested when Omid is not yet active, and it is run through
            // MainThreadExecutor.runOnMain.
            if (!Omid.isActive()) {
                MainThreadExecutor.runOnMain(new OmidActivator(omidSessionManager));
            }
            // The script download starts only when the ad config's source reference does not hold
            // a MessageError. The download runs through runAsync, and its result goes to
            // OmJsDownloadHandler.
            if (!(omidSessionManager.adConfig.sourceRef.get() instanceof MessageError)) {
                Logger2.instance.traceTagged(LogCategory.Init, LogCategory.OM, LogCategory.Network, "Triggering OM js download");
                MainThreadExecutor.runAsync(new DownloadTask(omidSessionManager.adConfig.config, "https://omsdk.adnetwork.example/omsdk-v1.js", null, new OmJsDownloadHandler(omidSessionManager.adConfig)));
            }
            omidSessionManager.context.getGlobalListeners().add(new OmListener(omidSessionManager));
            VideoConfigController videoConfigController = (VideoConfigController) WaveContext.videoConfigController.getValue();
            // The controller's own initialized flag keeps its lifecycle listener from being added
            // twice.
            if (!videoConfigController.initialized) {
                videoConfigController.initialized = true;
                WaveLifecycle videoLifecycle = videoConfigController.lifecycle;
                videoLifecycle.listeners.add(new VideoConfigUpdater(videoConfigController));
            }
            BidTokenGenerator bidTokenGenerator = (BidTokenGenerator) WaveContext.bidTokenGenerator.getValue();
            // tokenInFlight is used here only as a once-only guard for adding the feature-config
            // listener.
            if (!bidTokenGenerator.tokenInFlight) {
                bidTokenGenerator.tokenInFlight = true;
                WaveLifecycle bidLifecycle = bidTokenGenerator.lifecycle;
                bidLifecycle.listeners.add(new FeatureConfigHandler(bidTokenGenerator));
            }
            InspectEventSender inspectEventSender = (InspectEventSender) WaveContext.inspectEventSender.getValue();
            // enabled both guards the attachment and records that the impression forwarder has
            // been attached.
            if (!inspectEventSender.enabled) {
                inspectEventSender.enabled = true;
                Logger2.instance.trace(LogCategory.Init, LogCategory.Iect, "Initializing iect service");
                inspectEventSender.settings.addListener(MediaEventType.IMPRESSION, new ImpressionEventForwarder(inspectEventSender));
            }
        }
    }
}
