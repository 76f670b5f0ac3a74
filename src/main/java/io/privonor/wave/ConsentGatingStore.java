/*
 * Loads the payloads stored under "tcf_gating_config" and "coppa_gating_config", using empty
 * ProtoPayload objects when nothing is stored. It converts each into a GatingFlags and a
 * ServiceToggles and bundles all four in one ConsentGatingConfig. The constructor builds this
 * snapshot once; getValue returns it, and setCallback only queues callbacks on the shared
 * DeferredValue. Any flag missing from a payload reads as false.
 */
package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;

/**
 * Holds the TCF- and COPPA-scoped {@link ProtoPayload}s loaded from
 * {@link PrefsCache} and projects them into {@link GatingFlags} and
 * {@link ServiceToggles}. Exposes the current state and registers callbacks.
 */
public final class ConsentGatingStore implements CallbackSource {

    public final DeferredValue listeners;
    public final PrefsCache configStorage;
    public final WaveLifecycle lifecycle;
    public ProtoPayload tcfGatingConfig, coppaGatingConfig;
    public ConsentGatingConfig gatingState;

    public ConsentGatingStore(WaveLifecycle lifecycle, PrefsCache configStorage) {
        this.lifecycle = lifecycle;
        this.configStorage = configStorage;
        this.listeners = new DeferredValue();
        tcfGatingConfig = (ProtoPayload) PrefsCache.loadObjectOr(configStorage, "tcf_gating_config", ProtoPayload.class, new ProtoPayload());
        coppaGatingConfig = (ProtoPayload) PrefsCache.loadObjectOr(configStorage, "coppa_gating_config", ProtoPayload.class, new ProtoPayload());
        // Must run after both payload fields are assigned, since createState reads them.
        gatingState = createState();
    }

    @Override
    public final Object getValue() {
        return gatingState;
    }

    @Override
    public final void setCallback(kotlin.jvm.functions.Function1 callback) {
        listeners.addCallback(callback);
    }

    /**
     * Argument order is TCF flags, TCF toggles, COPPA flags, COPPA toggles. Each call builds new
     * objects from the payloads currently held, so gatingState changes only if it is reassigned
     * with the result.
     */
    public final ConsentGatingConfig createState() {
        return new ConsentGatingConfig(
                toGatingFlags(tcfGatingConfig),
                toSettingsFlags(tcfGatingConfig),
                toGatingFlags(coppaGatingConfig),
                toSettingsFlags(coppaGatingConfig)
        );

    }

    /**
     * A null options message and each null flag default to false, so an empty payload gives eight
     * false flags; data itself must be non-null.
     */
    public static GatingFlags toGatingFlags(ProtoPayload data) {
        FeatureFlagsMessage flags = data.options;

        boolean sskAdsEnabled              = flags != null && flags.ads_enabled != null ? flags.ads_enabled : false;
        boolean sskInterstitialEnabled     = flags != null && flags.interstitial_enabled != null ? flags.interstitial_enabled : false;
        boolean sskVideoEnabled            = flags != null && flags.video_enabled != null ? flags.video_enabled : false;
        boolean sskBannerEnabled           = flags != null && flags.banner_enabled != null ? flags.banner_enabled : false;
        boolean sskRewardEnabled           = flags != null && flags.reward_enabled != null ? flags.reward_enabled : false;
        boolean sskTrackingEnabled         = flags != null && flags.tracking_enabled != null ? flags.tracking_enabled : false;
        boolean sskLogsEnabled             = flags != null && flags.logs_enabled != null ? flags.logs_enabled : false;
        boolean sskDebugEnabled = flags != null && flags.debug_enabled != null ? flags.debug_enabled : false;

        // Arguments are not in read order: banner is second and interstitial third. For example,
        // options with ads_enabled true and banner_enabled null give GatingFlags(true, false,
        // ...).
        return new GatingFlags(
                sskAdsEnabled,
                sskBannerEnabled,
                sskInterstitialEnabled,
                sskVideoEnabled,
                sskRewardEnabled,
                sskTrackingEnabled,
                sskLogsEnabled,
                sskDebugEnabled
        );
    }

    /**
     * Same defaulting over details: featureA through featureG fill the seven ServiceToggles
     * arguments in order, each false when details or the field is null.
     */
    public static ServiceToggles toSettingsFlags(ProtoPayload data) {
        FeatureFlags flags = data.details;

        boolean sskFeatureA = flags != null && flags.featureA != null ? flags.featureA : false;
        boolean sskFeatureB = flags != null && flags.featureB != null ? flags.featureB : false;
        boolean sskFeatureC = flags != null && flags.featureC != null ? flags.featureC : false;
        boolean sskFeatureD = flags != null && flags.featureD != null ? flags.featureD : false;
        boolean sskFeatureE = flags != null && flags.featureE != null ? flags.featureE : false;
        boolean sskFeatureF = flags != null && flags.featureF != null ? flags.featureF : false;
        boolean sskFeatureG = flags != null && flags.featureG != null ? flags.featureG : false;

        return new ServiceToggles(
                sskFeatureA,
                sskFeatureB,
                sskFeatureC,
                sskFeatureD,
                sskFeatureE,
                sskFeatureF,
                sskFeatureG
        );
    }

}
