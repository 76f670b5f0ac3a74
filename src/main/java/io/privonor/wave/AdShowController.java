/*
 * Shows a loaded ad by app id. It looks up the ad's AdData in the shared registry and rejects it
 * if expired. It then registers impression, close, failure, click and, for EventListener callers,
 * reward listeners on the event bus under the ad's id. Finally it starts WaveAdViewActivity with
 * that id and the markup type. A missing or expired ad is reported twice: to the event bus as a
 * show failure and to the caller's listener. Lack of connectivity is only logged.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.safedk.android.utils.Logger;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.WaveAdViewActivity;

import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdShowController {
    public final Context context;
    public final ConcurrentRegistry adRepository;
    public final EventBus adEvents;
    public final AppContextHolder networkChecker;

    public AdShowController(Application context, ConcurrentRegistry adRepository, EventBus adEvents, AppContextHolder networkChecker) {
        this.context = context;
        this.adRepository = adRepository;
        this.adEvents = adEvents;
        this.networkChecker = networkChecker;
    }

    /**
     * Starts an activity after writing a debug log line; a null intent is skipped without error.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * The outcome goes through listener, not a return value. successfulShow stays null unless the
     * activity start is reached, and that null drives the not-available branch at the end.
     */
    public final void show(final String appId, final String groupId, AdCallback listener) {
        AdData adMetadata = (AdData) adRepository.map.get(appId);
        Object successfulShow = null;
        if (adMetadata != null) {
            // Being offline is only logged; the show still goes ahead.
            if (!AppContextHolder.isConnected(networkChecker, context)) {
                Logger2 adLogger = Logger2.instance;
                LogCategory category = LogCategory.Show;
                LogCategory subCategory = LogCategory.ConnectionCheck;
                Pair[] params3 = adMetadata.logParams();
                adLogger.info(category, subCategory, "Show ad was called while no internet connection was available.", Arrays.copyOf(params3, params3.length));
            }
            // A null or non-positive expirySeconds means no expiry check. For example, 30 gives
            // 30000 ms, so an ad loaded 31000 ms ago fails.
            Integer expirySeconds = adMetadata.expirySeconds;
            if (expirySeconds != null) {
                int expiryMillis = expirySeconds.intValue() * 1000;
                Number positiveExpiry = expiryMillis;
                if (expiryMillis <= 0) {
                    positiveExpiry = null;
                }
                if (positiveExpiry != null) {
                    int maxAgeMillis = positiveExpiry.intValue();
                    DateTimeFormatter formatter = TimeKt.formatter;
                    // loadedAt is compared with currentTimeMillis, so it must hold wall-clock
                    // milliseconds.
                    if (System.currentTimeMillis() - adMetadata.loadedAt > maxAgeMillis) {
                        Logger2 logger = Logger2.instance;
                        LogCategory category2 = LogCategory.Show;
                        Pair[] params = adMetadata.logParams();
                        logger.warn(category2, "Show failed due to ad expiry", Arrays.copyOf(params, params.length));
                        // The steps run in order: bus failure event, then ExpiryError to the
                        // listener, then removal and release. A later show for the same appId
                        // therefore falls into the not-available branch.
                        adEvents.dispatchShowFailure(appId, new AdEventData(appId, groupId, adMetadata, null, AdErrorType.EXPIRY));
                        listener.handleEvent(ExpiryError.INSTANCE);
                        AdData adMetadataToDelete = (AdData) adRepository.map.remove(appId);
                        if (adMetadataToDelete != null) {
                            adMetadataToDelete.release();
                        }
                        // Returning here skips the final failure block, so an expired ad is
                        // reported once and not also as unavailable.
                        return;
                    }
                }
            }
            // Listeners are keyed by adMetadata.id, not appId; the same id goes to the activity as
            // the adId extra.
            EventBus eventBus = adEvents;
            String id = adMetadata.id;
            BiddingImpressionListener biddingImpressionEventListener = new BiddingImpressionListener(adMetadata, listener);
            eventBus.addAdListener(id, MediaEventType.IMPRESSION, biddingImpressionEventListener);
            EventBus eventBus2 = adEvents;
            String id2 = adMetadata.id;
            BiddingCloseListener biddingCloseListener = new BiddingCloseListener(adMetadata, listener);
            eventBus2.addAdListener(id2, MediaEventType.DESTROY, biddingCloseListener);
            EventBus eventBus3 = adEvents;
            String id3 = adMetadata.id;
            ShowFailureListener failureEventListener = new ShowFailureListener(adMetadata, listener);
            // Failure listeners go into the bus's per-ad failure set through addToSetMap rather
            // than through addAdListener.
            MiscUtils.addToSetMap(eventBus3.getFailureListenersByAd(), id3, new Function1[]{failureEventListener});
            EventBus eventBus4 = adEvents;
            String id4 = adMetadata.id;
            BiddingClickListener clickEventListener = new BiddingClickListener(adMetadata, listener);
            eventBus4.addAdListener(id4, MediaEventType.CLICK, clickEventListener);
            // The reward listener is added only when the caller also implements EventListener.
            EventListener eventListener = (EventListener) (listener instanceof EventListener ? listener : null);
            if (eventListener != null) {
                EventBus eventBus5 = adEvents;
                String id5 = adMetadata.id;
                BiddingRewardListener rewardEventListener = new BiddingRewardListener(adMetadata, listener);
                eventBus5.addAdListener(id5, MediaEventType.USER_REWARDED, rewardEventListener);
            }

            Logger2 adLogger2 = Logger2.instance;
            LogCategory category2 = LogCategory.Show;
            Pair[] params2 = adMetadata.logParams();
            adLogger2.trace(category2, "Starting ad Activity", Arrays.copyOf(params2, params2.length));
            Intent intent = new Intent(context, WaveAdViewActivity.class);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed because context is an
            // Application and not an Activity.
            intent.addFlags(268435456);
            intent.putExtra("adId", adMetadata.id);
            // The markup type is passed by its enum constant name.
            intent.putExtra("adViewType", adMetadata.markupType.name());
            safedk_Context_startActivity(context, intent);
            successfulShow = Unit.INSTANCE;
        }

        // Reached only when no AdData exists for appId. The miss is logged, a failure with null ad
        // data and AD_NOT_AVAILABLE goes to the bus, and the listener gets ShowFailure.
        if (successfulShow == null) {
            Logger2.instance.error(LogCategory.Show, "Failed to show ad due to unavailability on DSP side", TuplesKt.to(AdIdType.INSTANCE, appId));
            adEvents.dispatchShowFailure(appId, new AdEventData(appId, groupId, null, null, AdErrorType.AD_NOT_AVAILABLE));
            listener.handleEvent(ShowFailure.INSTANCE);
        }
    }
}
