/*
 * Fetches bidding tokens, loads ads over gRPC and shows cached fullscreen ads.
 * generateBiddingToken can gather device features in parallel before handing off to the
 * BidTokenGenerator, and it reports the token through TaskRunner. loadAd sends the ad token to the
 * GetAdm call and routes the outcome to AdRetrievedHandler or RetrievalFailureHandler. showAd
 * takes a TimedEntry out of tokenCache by placement id and passes its cache key to the
 * AdShowController. When there is no entry or no matching listener, it reports a failure instead.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcMethod;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.dsp.ads.AdRetrievedHandler;
import io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAdListener;
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener;
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdListener;
import io.privonor.wave.dsp.ads.BiddingTokenListener;
import io.privonor.wave.dsp.ads.RetrievalFailureHandler;
import io.privonor.wave.dsp.ads.ShowFailureCallback;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import okio.ByteString;

final public class AdManager {
    public final ResultPair2 client;
    public final BidTokenGenerator config;
    public final AdShowController storage;
    public final AdShowDispatcher cache;
    public final ListHolder eventBus;
    public final EventBus adStateStore;
    /**
     * Maps placement id to TimedEntry. showAd consumes entries with remove, so each entry serves
     * at most one show call.
     */
    public final ConcurrentHashMap tokenCache;

    public AdManager(BidTokenGenerator bidTokenGenerator, ResultPair2 serviceClient, AdShowDispatcher adShowDispatcher, AdShowController dispatcher, ListHolder listHolder, EventBus adEventBus) {
        this.config = bidTokenGenerator;
        this.client = serviceClient;
        this.cache = adShowDispatcher;
        this.storage = dispatcher;
        this.eventBus = listHolder;
        this.adStateStore = adEventBus;
        this.tokenCache = new ConcurrentHashMap();
    }

    /**
     * Delivers the token by posting a BidTokenReadyCallback to TaskRunner rather than calling the
     * listener directly on the current thread.
     */
    public static final void notifyTokenListener(BiddingTokenListener biddingTokenListener, String str) {
        TaskRunner.post(new BidTokenReadyCallback(biddingTokenListener, str));
    }

    public final void generateBiddingToken(BiddingTokenListener biddingTokenListener) {
        BidTokenGenerator generator = this.config;
        // Every token path below goes through this wrapper, so the caller's listener is reached
        // only through notifyTokenListener.
        BiddingTokenListener wrappedListener = token -> notifyTokenListener(biddingTokenListener, token);
        // This creation start time is logged here and handed on to whichever path generates the
        // token.
        long currentTimeMillis = System.currentTimeMillis();
        Logger2 logger = Logger2.instance;
        logger.trace(LogCategory.BidTokenGeneration, "Generating a new token", TuplesKt.to("CreationStartTime", Long.valueOf(currentTimeMillis)));
        Boolean featuresEnabled = generator.featureConfig.enabled;
        // Device features are collected first (within a timeout) only when explicitly enabled
        if (featuresEnabled != null && featuresEnabled) {
            Long timeout = generator.featureConfig.value;
            // A null configured value falls back to a 500 ms collection timeout.
            long timeoutMs = timeout != null ? timeout.longValue() : 500L;
            DeviceCollectorHub collector = generator.featureCollector;
            DeviceFeaturesCollectedCallback callback = new DeviceFeaturesCollectedCallback(currentTimeMillis, generator, wrappedListener);
            if (collector.consentGate.isEventEnabled(collector.consentPurpose)) {
                Iterable features = DeviceFeatureCategory.getEntries();
                // Builds one task per feature category, kept in insertion order. Capacity comes
                // from mapCapacity of the entry count (10 if the entries are not a collection) and
                // is raised to at least 16.
                LinkedHashMap tasks = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(features, 10)), 16));
                for (Object feature : features) {
                    tasks.put(feature, new FeatureTaskInvoker((DeviceFeatureCategory) feature, collector));
                }
                // Runs all tasks on the collector's scope and dispatcher within the timeout, and
                // DeviceDataCollector forwards the outcome to callback. The early return keeps the
                // generateToken call below from also running.
                ParallelTasks.runAllTasks(collector.scope, tasks, (ExecutorBase) collector.dispatcher.getValue(), timeoutMs, new DeviceDataCollector(collector, callback));
                return;
            }
            logger.error(LogCategory.DeviceFeatures, LogCategory.Consent, "Device features collection blocked by consent", (Throwable) null);
            // Without consent the callback still runs, with null in place of collected features.
            callback.invoke(null);
            return;
        }
        // Feature collection is disabled or unset, so the token is generated straight away with
        // null for both optional arguments.
        generator.generateToken(wrappedListener, currentTimeMillis, null, null);
    }

    public final void loadAd(String placementId, AdType type, String adToken, Function1 successListener, Function1 errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.instance.debug(LogCategory.Network, LogCategory.Load, "Retrieving a new ad", TuplesKt.to(PlacementType.INSTANCE, type.toPlacementType()), TuplesKt.to(AdTokenType.INSTANCE, adToken), TuplesKt.to(RequestIdKey.INSTANCE, placementId));
        // The start time goes to the success handler along with the type and placement id. Both
        // handlers receive errorListener.
        AdRetrievedHandler adRetrievedHandler = new AdRetrievedHandler(currentTimeMillis, type, errorListener, placementId, this, successListener);
        RetrievalFailureHandler retrievalFailureHandler = new RetrievalFailureHandler(type, placementId, adToken, errorListener);
        // Calls GetAdm with the ad token (the auction id). TimedTask(3, 1000L, ...) sets retry parameters, with
        // GrpcFailurePredicate choosing which failures qualify.
        new CallbackDispatcher(new StringValueMessage2(adToken, ByteString.EMPTY), GrpcMetadataUtils.mergeRequestMetadata(((GrpcServiceClient2) this.client.request).client.newCall(new GrpcMethod("/ssp.service.v1.SSPService/GetAdm", StringValueMessage2.ADAPTER, MediationAdConfig.ADAPTER)), this.client.config.buildHeaders()), new TimedTask(3, 1000L, GrpcFailurePredicate.INSTANCE)).enqueue(adRetrievedHandler, retrievalFailureHandler);
    }

    public final void showAd(String placementId, String adToken, AdType type, PrivonorAdsFullscreenAdListener listener) {
        EventBus adEventBus = this.adStateStore;
        ShowCallData showCallData = new ShowCallData(placementId, adToken, System.currentTimeMillis());
        Logger2.instance.trace(LogCategory.AdState, "Triggering ad show start", TuplesKt.to(AdIdType.INSTANCE, placementId), TuplesKt.to(AdTokenType.INSTANCE, adToken));
        // Registered handlers get the ShowCallData before availability is checked, so they see
        // every show attempt, including ones that then fail.
        Iterator it = adEventBus.getRegisteredEvents().iterator();
        while (it.hasNext()) {
            Function1 function1 = (Function1) it.next();
            function1.invoke(showCallData);
        }
        // Removal happens before the listener check, so the entry is consumed even when the show
        // falls through to the failure path below.
        TimedEntry timedEntry = (TimedEntry) this.tokenCache.remove(placementId);
        // Stays null unless a show call was made, and so doubles as the success flag checked after
        // the branches.
        Unit unit = null;
        if (timedEntry != null) {
            // INTERSTITIAL needs an interstitial listener, and every other type is handled as
            // rewarded and needs a rewarded listener. A listener of the wrong kind leaves unit
            // null.
            if (type == AdType.INTERSTITIAL) {
                PrivonorAdsInterstitialAdListener privonorAdsInterstitialAdListener = listener instanceof PrivonorAdsInterstitialAdListener ? (PrivonorAdsInterstitialAdListener) listener : null;
                if (privonorAdsInterstitialAdListener != null) {
                    this.storage.show(timedEntry.cacheKey, adToken, new InterstitialShowListener(timedEntry, privonorAdsInterstitialAdListener, this, this.eventBus));
                    unit = Unit.INSTANCE;
                }
            } else {
                PrivonorAdsRewardedAdListener rewardedAdListener = listener instanceof PrivonorAdsRewardedAdListener ? (PrivonorAdsRewardedAdListener) listener : null;
                if (rewardedAdListener != null) {
                    this.storage.show(timedEntry.cacheKey, adToken, new RewardedShowListener(timedEntry, rewardedAdListener, this, this.eventBus));
                    unit = Unit.INSTANCE;
                }
            }
        }
        // On failure, logs the error and dispatches AD_NOT_AVAILABLE to the event bus with no
        // extra data. It then posts ShowFailureCallback, so the listener learns of the failure
        // through TaskRunner.
        if (unit == null) {
            Logger2.instance.error(LogCategory.Show, "Show failed due to unavailability", TuplesKt.to(PlacementType.INSTANCE, type.toPlacementType()), TuplesKt.to(AdIdType.INSTANCE, placementId));
            AdErrorType errorType = AdErrorType.AD_NOT_AVAILABLE;
            this.adStateStore.dispatchShowFailure(placementId, new AdEventData(placementId, adToken, null, null, errorType));
            TaskRunner.post(new ShowFailureCallback(type, placementId, listener));
        }
    }
}
