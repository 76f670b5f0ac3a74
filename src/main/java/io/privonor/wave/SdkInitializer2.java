package io.privonor.wave;

import com.iab.omid.library.adjoeio.Omid;

import io.privonor.wave.internal.WaveLifecycle;

/**
 * Runs SDK startup once per instance. The flag is a plain field, so concurrent calls are not
 * guarded.
 */
public final class SdkInitializer2 {
    public boolean initialized;
    
    public final void initialize() {
        if (!this.initialized) {
            this.initialized = true;
            // Rebuild the converter registry so the registrar can add its adapters
            ViewRegistry viewRegistry = (ViewRegistry) LazyRegistry.lazyValue20.getValue();
            JsonAdapterRegistrar registrar = JsonAdapterRegistrar.INSTANCE;
            JsonConverterRegistry converters = viewRegistry.converters;
            JsonConverterRegistryBuilder builder = new JsonConverterRegistryBuilder();
            int customCount = converters.customFactoryCount;
            for (int i = 0; i < customCount; i++) {
                builder.add((JsonConverterFactory) converters.factories.get(i));
            }
            // The tail of factories is made up of the built-ins. For example, 10 factories with 4
            // built-ins and 2 custom give a middle range of indexes 2 to 5.
            int end = converters.factories.size() - JsonConverterRegistry.BUILT_IN_FACTORIES.size();
            for (int index = converters.customFactoryCount; index < end; index++) {
                builder.factories.add((JsonConverterFactory) converters.factories.get(index));
            }
            registrar.invoke(builder);
            // Replaces the registry wholesale. Converters looked up before this point came from
            // the old registry.
            viewRegistry.converters = new JsonConverterRegistry(builder);
            ((CacheCleaner) LazyRegistry.lazyValue40.getValue()).cleanExpiredCache();
            ConfigBundle configBundle = (ConfigBundle) LazyRegistry.lazyValue53.getValue();
            Logger2.instance.trace(LogCategory.Init, LogCategory.ImpressionTracking, "Initializing impression tracking");
            configBundle.config.addListener(MediaEventType.IMPRESSION, new ImpressionTrackerHandler(configBundle));
            AdComponents adComponents = (AdComponents) LazyRegistry.lazyValue57.getValue();
            Logger2.instance.trace(LogCategory.Init, LogCategory.S2S, "Initializing S2S wrapper tracking");
            adComponents.request.addListener(MediaEventType.IMPRESSION, new S2SImpressionHandler(adComponents));
            adComponents.request.addListener(MediaEventType.CLICK, new S2SClickHandler(adComponents));
            OmidSessionManager omidSessionManager = (OmidSessionManager) LazyRegistry.lazyValue54.getValue();
            Logger2.instance.trace(LogCategory.Init, LogCategory.OM, "Initializing OM");
            // OM is activated on the main thread only when it is not already active.
            if (!Omid.isActive()) {
                MainThreadExecutor.runOnMain(new OmidActivator(omidSessionManager));
            }
            // The OM script is downloaded only if it has not been loaded yet.
            if (!(omidSessionManager.adConfig.state.get() instanceof OmScriptLoaded)) {
                Logger2.instance.traceTagged(LogCategory.Init, LogCategory.OM, LogCategory.Network, "Triggering OM js download");
                MainThreadExecutor.runAsync(new ScriptDownloadTask(omidSessionManager.adConfig.fileCache, "https://omsdk.adnetwork.example/omsdk-v1.js", null, new OmScriptDownloadCallback(omidSessionManager.adConfig)));
            }
            omidSessionManager.context.globalListeners.add(new OmListener(omidSessionManager));
            VideoConfigController videoConfigController = (VideoConfigController) LazyRegistry.lazyValue43.getValue();
            // Each of these guards keeps a repeated call from adding a second lifecycle or event
            // listener.
            if (!videoConfigController.initialized) {
                videoConfigController.initialized = true;
                WaveLifecycle videoLifecycle = videoConfigController.lifecycle;
                videoLifecycle.listeners.addListener(new NetworkStateListener(videoConfigController));
            }
            BidTokenGenerator bidTokenGenerator = (BidTokenGenerator) WaveContext.bidTokenGenerator.getValue();
            if (!bidTokenGenerator.tokenInFlight) {
                bidTokenGenerator.tokenInFlight = true;
                WaveLifecycle bidLifecycle = bidTokenGenerator.lifecycle;
                bidLifecycle.listeners.add(new FeatureConfigHandler(bidTokenGenerator));
            }
            InspectEventSender inspectEventSender = (InspectEventSender) LazyRegistry.lazyValue66.getValue();
            if (!inspectEventSender.enabled) {
                inspectEventSender.enabled = true;
                Logger2.instance.trace(LogCategory.Init, LogCategory.Iect, "Initializing iect service");
                inspectEventSender.settings.addListener(MediaEventType.IMPRESSION, new ImpressionEventForwarder(inspectEventSender));
            }
        }
    }
}
