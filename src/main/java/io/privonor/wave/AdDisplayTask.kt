/*
 * A deferred task that registers a banner web ad under a string id and then refreshes a pending
 * state on the service binding held by adId. If AdResponseUtils.supportsOmid1 returns true for the
 * config, registration is wrapped in a ResultCallbackLambda and handed to TaskRunner.submit
 * through a ScriptInjectionTask that also receives the registry's resource provider. Otherwise
 * registerAd runs at once on the calling thread. registerAd builds a BannerWebAd from the config
 * and stores it in the registry's activeAds under the id. It then adds impression, failure, click
 * and destroy listeners for that same id to the registry's shared event tracker.
 */
package io.privonor.wave

import android.app.Activity
import android.webkit.WebView

public class AdDisplayTask(
    wDFrameConfig: MediationAdConfig,
    adId: WaveMarker2,
    waveAdConfig: WebView,
    extras: ActivityRegistry,
    displayCallback: String,
    wavePreloader: Activity,
) : Function0<Unit> {
    public val wDFrameConfig: MediationAdConfig =
        wDFrameConfig

    public val adId: WaveMarker2 =
        adId

    public val waveAdConfig: WebView =
        waveAdConfig

    public val extras: ActivityRegistry =
        extras

    public val displayCallback: String =
        displayCallback

    public val wavePreloader: Activity =
        wavePreloader

    public override operator fun invoke() {
        // The source title is passed on both paths and ends up as the title argument of the
        // BannerWebAd.
        val type = wDFrameConfig.source.title
        val registry = extras
        val aDSupport = AdResponseUtils.supportsOmid1(wDFrameConfig)
        if (aDSupport) {
            val nativeAdLoader = registry.resourceProvider
            val displayTask = ResultCallbackLambda(wDFrameConfig, displayCallback, waveAdConfig, wavePreloader, extras, adId, type)
            TaskRunner.submit(ScriptInjectionTask(nativeAdLoader, type, displayTask))
        } else {
            registerAd(wDFrameConfig, displayCallback, waveAdConfig, wavePreloader, extras, adId, type)
        }
        // This block does not depend on the registration above having finished. On the submit path
        // it runs right after the work is handed to TaskRunner.
        val wDFrameLayoutRef = adId
        val v2BridgeProvider = waveAdConfig
        // These casts require adId to be an AdapterLoadCallback whose value is a BaseErrorReporter
        // that is also a ServiceBinding. Any other type throws ClassCastException here, after
        // registration has already been started or done.
        val pendingAdResult = (wDFrameLayoutRef as AdapterLoadCallback).value as BaseErrorReporter
        if (pendingAdResult.errorPending) {
            // The flag is cleared before the update, so each pending error triggers one state
            // update. A later invoke with no new error skips this block.
            pendingAdResult.errorPending = false
            val baseClient = pendingAdResult as ServiceBinding
            val handler = baseClient.handler
            // The new state combines the handler's activity, controller and enabled flag with the
            // WebView held by this task.
            val displayParams = LoadedActivityState(handler.activity, handler.adController, v2BridgeProvider, handler.enabled)
            baseClient.service.updateState(baseClient.label, displayParams)
        }
    }

    public companion object {
        /**
         * The parameter names differ from the constructor. Here adId is the string key, which
         * invoke fills from displayCallback, and manager is the WaveMarker2 that every listener
         * below wraps.
         */
        @JvmStatic
        public fun registerAd(
            config: MediationAdConfig,
            adId: String,
            webView: WebView,
            activityContext: Activity,
            adProcessor: ActivityRegistry,
            manager: WaveMarker2,
            title: String,
        ) {
            val currentBidSession = config.network.placementId
            val activeWaveId = config.source.mediation.name
            val type2 = AdResponseMapper2.buildAdMetadata(config)
            val type3 = AdResponseMapper2.buildTrackingParams(config)
            val type4 = AdResponseMapper2.getTrackingEvents(config)
            val type5 = AdResponseMapper2.buildDisplayInfo(config)
            val booleanPair = BooleanPair(config.enabled, config.verified)
            // This is a reference comparison, so the ad is marked traceable only when the
            // mediation network is exactly that constant.
            val traceable = config.source.mediation.network === AdNetwork.PRIVONOR
            val primaryUrl = AdResponseMapper2.getPrimaryUrl(config)
            val source = config.source
            // The display name takes the first non-null of the source URL, its description and its
            // ad unit name.
            val displayName = source.url ?: source.description ?: source.adUnitName
            val extensionMap = AdResponseMapper2.getExtensionMap(config)
            val url = AdResponseMapper2.getFallbackUrl(config)
            val aDSupport = AdResponseUtils.supportsOmid1(config)
            val priority = config.source.height
            val adImpl = BannerWebAd(adId, currentBidSession, activeWaveId, type2, type3, type4, type5, booleanPair, traceable, extensionMap, url, primaryUrl, displayName, aDSupport, priority, title, webView, activityContext)
            // activeAds is keyed by the string id, and every tracker registration below uses that
            // same id.
            adProcessor.activeAds.put(adId, adImpl)
            val trackingEventLimits = adProcessor.eventTracker
            val type6 = BannerAdEventDispatcher(manager)
            trackingEventLimits.addAdListener(adId, MediaEventType.IMPRESSION, type6)
            val trackingEventLimits2 = adProcessor.eventTracker
            val errorReporter = ErrorReporter(manager)
            trackingEventLimits2.failureListenersByAd.addToSetMap(adId, errorReporter)
            val trackingEventLimits3 = adProcessor.eventTracker
            val trackingMode = CallbackBroadcaster(manager)
            trackingEventLimits3.addAdListener(adId, MediaEventType.CLICK, trackingMode)
            val trackingEventLimits4 = adProcessor.eventTracker
            val listenerAction = ResultListenerAction(adProcessor, adImpl)
            // The destroy listener gets both the registry and the ad instance that was just
            // stored.
            trackingEventLimits4.destroyCallbacksByAd.addToSetMap(adId, listenerAction)
        }
    }
}
