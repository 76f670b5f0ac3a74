package io.privonor.wave;

import io.privonor.wave.internal.WaveLifecycle;

/**
 * Holds the TCF- and COPPA-scoped {@link BannerConfigMessage}s loaded from
 * {@link PrefsCache} and projects them into {@link GatingFlags} and
 * {@link ServiceToggles}. Exposes the current state and registers callbacks.
 */
public final class ConsentGatingStore implements CallbackSource {

    public final DeferredValue listeners;
    public final PrefsCache configStorage;
    public final WaveLifecycle lifecycle;
    public BannerConfigMessage tcfGatingConfig, coppaGatingConfig;
    public ConsentGatingConfig gatingState;

    public ConsentGatingStore(WaveLifecycle lifecycle, PrefsCache configStorage) {
        this.lifecycle = lifecycle;
        this.configStorage = configStorage;
        this.listeners = new DeferredValue();
        // Falls back to an empty message when nothing is stored under this key, so the store
        // always starts with non-null configs.
        tcfGatingConfig = (BannerConfigMessage) PrefsCache.loadObjectOr(configStorage, "tcf_gating_config", BannerConfigMessage.class, new BannerConfigMessage());
        coppaGatingConfig = (BannerConfigMessage) PrefsCache.loadObjectOr(configStorage, "coppa_gating_config", BannerConfigMessage.class, new BannerConfigMessage());
        // Built last, because it reads both configs assigned just above.
        gatingState = createState();
    }

    @Override
    public final Object getValue() {
        return gatingState;
    }

    @Override
    public final void setCallback(InstallReferrerHandler callback) {
        listeners.addCallback(callback);
    }

    /**
     * Argument order matters: TCF gating, TCF settings, COPPA gating, COPPA settings.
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
     * A missing flags message or any unset flag counts as disabled, so an empty config turns every
     * feature off.
     */
    public static GatingFlags toGatingFlags(BannerConfigMessage data) {
        FeatureFlagsMessage flags = data.gatingFlags;

        boolean sskAdsEnabled              = flags != null && flags.adsEnabled != null ? flags.adsEnabled : false;
        boolean sskInterstitialEnabled     = flags != null && flags.interstitialEnabled != null ? flags.interstitialEnabled : false;
        boolean sskVideoEnabled            = flags != null && flags.videoEnabled != null ? flags.videoEnabled : false;
        boolean sskBannerEnabled           = flags != null && flags.bannerEnabled != null ? flags.bannerEnabled : false;
        boolean sskRewardEnabled           = flags != null && flags.rewardEnabled != null ? flags.rewardEnabled : false;
        boolean sskTrackingEnabled         = flags != null && flags.trackingEnabled != null ? flags.trackingEnabled : false;
        boolean sskLogsEnabled             = flags != null && flags.logsEnabled != null ? flags.logsEnabled : false;
        boolean sskDebugEnabled = flags != null && flags.debugEnabled != null ? flags.debugEnabled : false;

        // The constructor order (ads, banner, interstitial, video, ...) differs from the read
        // order above; keep the positions aligned with GatingFlags.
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
     * Same rule as toGatingFlags: null or unset means false.
     */
    public static ServiceToggles toSettingsFlags(BannerConfigMessage data) {
        FeatureFlags flags = data.serviceToggles;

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
