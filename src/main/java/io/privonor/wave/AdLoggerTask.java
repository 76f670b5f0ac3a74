/*
 * Holds what an ad-logging consent listener needs: an event sender, a logger initializer, a config
 * manager and a lazy provider, registered with the base class under the AD_LOGGER destination and
 * a feature gate. The constructor leaves pendingPair null and started false.
 */
package io.privonor.wave;

import kotlin.Pair;

public final class AdLoggerTask extends ConsentListenerBase {
    public final LgrConfigManager config;
    public Pair<LogImpression, AdImpressionInfo> pendingPair;
    public final EventSender request;
    public boolean started;
    public final LazyProvider2 tracker;
    public final LoggerInitializer loader;

    public AdLoggerTask(EventSender eventSender, LoggerInitializer loggerInitializer, LgrConfigManager lgrConfigManager, LazyProvider2 lazyProvider2, FeatureGate featureGate) {
        super(featureGate, LogDestination.AD_LOGGER);
        this.request = eventSender;
        this.loader = loggerInitializer;
        this.config = lgrConfigManager;
        this.tracker = lazyProvider2;
    }
}
