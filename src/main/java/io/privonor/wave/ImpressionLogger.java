/*
 * Receives impression and error callbacks for one LogImpression network and forwards impressions
 * to an AdLoggerTask. onImpression records the latest network and impression pair on the shared
 * task. It then asks the task's consent source whether requests are enabled. Only for network LA,
 * while the active config reports changed settings, does it send the impression through the task's
 * EventSender with success and failure handlers. onError only logs.
 */
package io.privonor.wave;

import kotlin.TuplesKt;

/**
 * Implementation of AdInfoCallback that handles impression logging for wave ads.
 */
public final class ImpressionLogger implements AdInfoCallback {
    public final LogImpression network;
    public final AdLoggerTask context;

    public ImpressionLogger(AdLoggerTask parentContext, LogImpression networkType) {
        this.network = networkType;
        this.context = parentContext;
    }

    @Override
    public void onImpression( AdImpressionInfo advertApp) {
        Logger2.instance.debug(LogCategory.Logger, this.network.tag, "Logger impression received", TuplesKt.to("Network", this.network.name()), TuplesKt.to("data", advertApp.toString()));
        // The pair is stored before the consent check, so the task holds the latest impression
        // even when sending is blocked.
        this.context.pendingPair = TuplesKt.to(this.network, advertApp);
        if (this.context.consentSource.isRequestEnabled(this.context.scheduler)) {
            // With consent given but settings unchanged, or for a network other than LA, the
            // impression is only recorded and not sent.
            if (this.context.config.activeConfig.settingsChanged && this.network == LogImpression.LA) {
                EventSender request = this.context.request;
                int networkId = this.network.id;
                LogImpression successNetwork = this.network;
                AdLoggerTask successTask = this.context;
                ImpressionLogLambda onLogged = new ImpressionLogLambda(successTask, successNetwork);
                LogImpression failureNetwork = this.network;
                AdLoggerTask failureTask = this.context;
                ImpressionLogFailureHandler onFailure = new ImpressionLogFailureHandler(failureTask, failureNetwork);
                // Both handlers get the same task and network, and the impression is sent with its
                // own key under the IMPRESSION entry type.
                request.logWithInfo(networkId, advertApp, advertApp.getKey(), AdLoggerEntry.IMPRESSION, onLogged, onFailure);
            }
        } else {
            Logger2.instance.trace(LogCategory.Logger, LogCategory.Consent, "Logger service blocked by consent");
        }

    }

    public void onError( Throwable throwable) {
        Logger2.instance.error(LogCategory.Init, LogCategory.Logger, this.network.tag, "Logger error received for Network " + this.network.name(), throwable, TuplesKt.to("Network", this.network.name()));
    }
}
