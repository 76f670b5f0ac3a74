/*
 * Starts showing an ad from its id string and MediationAdConfig by one of two paths. MRAID ads get
 * an AdWebController that is registered through the main-thread executor, and then an MraidAd
 * model is built and passed at once to CacheStoreAction. Other ads resolve three playback flags
 * from the video config, build VastMediaInfo, and hand the markup to the VAST parser inside a task
 * on MainThreadExecutor. There, AdResponseHandler carries results back to the same
 * CacheStoreAction and VastParseErrorHandler reports failures. The injected collaborators are
 * shared final fields used by both paths.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class AdShowDispatcher {

    public final ConcurrentRegistry concurrentRegistry;

    public final VastParser vastParser;

    public final OmSdkResourceProvider omSdkResourceProvider;

    public final VideoConfigController videoConfigController;
    public final AdConfig2 configHolder;
    public final Context context;
    public final MapHolder listenerRegistry;

    public AdShowDispatcher(Application application, ConcurrentRegistry concurrentRegistry, VastParser vastParser, VideoConfigController videoConfigController, OmSdkResourceProvider omSdkResourceProvider, MapHolder listenerRegistry, AdConfig2 configHolder) {
        this.context = application;
        this.concurrentRegistry = concurrentRegistry;
        this.vastParser = vastParser;
        this.videoConfigController = videoConfigController;
        this.omSdkResourceProvider = omSdkResourceProvider;
        this.listenerRegistry = listenerRegistry;
        this.configHolder = configHolder;
    }

    public final void show(final String str, final MediationAdConfig mediationAdConfig, ErrorCallback showCallback) {
        // Both paths end here: the MRAID path calls it directly, and the VAST path reaches it
        // through AdResponseHandler.
        CacheStoreAction adDataHandler = new CacheStoreAction(this, showCallback);
        // Used only on the VAST path, wrapped by VastParseErrorHandler.
        ExceptionToWaveError exceptionMessageHandler = new ExceptionToWaveError(showCallback);
        // MRAID ads are prepared directly; all other ads go through the VAST parser.
        if (AdResponseMapper2.isMraidAd(mediationAdConfig)) {
            Long videoDuration;
            // The OMID provider is passed only when the config supports OMID. The duration falls
            // back to 3000 when the config gives none, and the size comes from configHolder.
            AdWebController attachment = new AdWebController(this.context, str, MarkupType.MRAID, new HtmlRedirectHandler(mediationAdConfig.getSource().markup, str, new DelegateHolder(AdResponseUtils.supportsOmid1(mediationAdConfig) ? this.omSdkResourceProvider : null)), this.configHolder.getSize(), (videoDuration = AdResponseMapper2.getVideoDuration(mediationAdConfig)) != null ? videoDuration.longValue() : 3000L, AdResponseMapper2.toEventParams(mediationAdConfig));
            // Registration goes through MainThreadExecutor.post, while the model below is built
            // and delivered on the calling thread.
            MainThreadExecutor.post(new ListenerRegistrar(this, str, attachment));
            ImpressionTrackersMessage trackerConfig = mediationAdConfig.getSource().consent;
            List impressionTrackers = trackerConfig != null ? trackerConfig.impTrackers : null;
            // Either a missing consent block or a missing tracker list yields an empty list, so
            // MraidAd never receives null trackers.
            if (impressionTrackers == null) {
                impressionTrackers = CollectionsKt.emptyList();
            }
            AdUnitMessage ad = mediationAdConfig.getSource();
            String clickUrl = ad.url;
            // Click URL precedence: url, then description, then the bid id (as the banner's display
            // task reads them).
            if (clickUrl == null) {
                clickUrl = ad.description;
                if (clickUrl == null) {
                    clickUrl = ad.adUnitName;
                }
            }
            PlacementConfig reward = mediationAdConfig.getNetwork().reward;
            // Stays null when the network config has no reward.
            Float rewardAmount = reward != null ? Float.valueOf(reward.getAmount()) : null;
            adDataHandler.invoke(new MraidAd(str, AdResponseUtils.toAdType(mediationAdConfig), mediationAdConfig.getNetwork().placementId, mediationAdConfig.getSource().mediation.name, AdResponseMapper2.buildAdMetadata(mediationAdConfig), AdResponseMapper2.buildTrackingParams(mediationAdConfig), AdResponseMapper2.getTrackingEvents(mediationAdConfig), AdResponseMapper2.buildDisplayInfo(mediationAdConfig), new BooleanPair(mediationAdConfig.getEnabled(), mediationAdConfig.getVerified()), AdResponseUtils.getNetworkType(mediationAdConfig) == AdNetwork.PRIVONOR, AdResponseMapper2.getExtensionMap(mediationAdConfig), AdResponseMapper2.getFallbackUrl(mediationAdConfig), AdResponseMapper2.getPrimaryUrl(mediationAdConfig), impressionTrackers, clickUrl, AdResponseUtils.supportsOmid1(mediationAdConfig), AdResponseMapper2.buildAdConfig(mediationAdConfig), AdResponseMapper2.buildImpressionEvent(mediationAdConfig), mediationAdConfig.getSource().height, rewardAmount));
            return;
        }
        final VideoConfigController videoConfigController = this.videoConfigController;
        BooleanFlagsMessage videoConfig = videoConfigController.videoConfig;
        Boolean adAllowed = videoConfig.adAllowed;
        // Each of the three flags takes the live videoConfig value when set, otherwise the default
        // config's value; for example, adAllowed null with a default of true gives true.
        boolean z2 = adAllowed != null ? adAllowed.booleanValue() : videoConfigController.defaultConfig.adAllowed;
        Boolean privacyConsent = videoConfig.privacyConsent;
        boolean z3 = privacyConsent != null ? privacyConsent.booleanValue() : videoConfigController.defaultConfig.privacyConsent;
        Boolean personalizedAds = videoConfig.personalizedAds;
        boolean z4 = personalizedAds != null ? personalizedAds.booleanValue() : videoConfigController.defaultConfig.personalizedAds;
        PlayerType playerType = PlayerType.VideoView;
        PlaybackSettings playbackSettings = mediationAdConfig.getExtras();
        Integer timeoutMillis = playbackSettings == null ? null : playbackSettings.timeoutMillis;
        // Timeout is the extras' timeoutMillis widened to long, or 3000 when the extras or the
        // field are absent. The player is always VideoView.
        VastMediaInfo videoPlaybackConfig = new VastMediaInfo(z2, z3, z4, playerType, timeoutMillis != null ? (long) timeoutMillis.intValue() : 3000L);
        VastParser vastParser = this.vastParser;
        String videoTag = mediationAdConfig.getSource().markup;
        // A one-entry map: HTML companions get a holder wrapping the OMID provider, or null when
        // OMID isn't supported.
        Map singletonMap = MapsKt.mapOf(new Pair(CompanionType.COMPANION_HTML, new DelegateHolder(AdResponseUtils.supportsOmid1(mediationAdConfig) ? this.omSdkResourceProvider : null)));
        AdResponseHandler responseCallback = new AdResponseHandler(videoPlaybackConfig, adDataHandler, mediationAdConfig, str, this);
        final VastParseErrorHandler parseErrorCallback = new VastParseErrorHandler(mediationAdConfig, exceptionMessageHandler);
        // getClass() throws NullPointerException here if vastParser is null, before it is captured
        // by the task.
        vastParser.getClass();
        // Parse results go to responseCallback and parse failures go to parseErrorCallback.
        MainThreadExecutor.execute(new VastProcessingTask(singletonMap, str, vastParser, videoTag, responseCallback, parseErrorCallback));
    }
}
