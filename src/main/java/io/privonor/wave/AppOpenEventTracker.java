/*
 * Sends at most one daily-open statistics event per UTC calendar day. sendAppOpenEvent compares
 * the stored last-sent time with the current time and returns early on the same day. If consent
 * blocks requests, it parks the timestamp in pendingOpenTime, and onConsentChanged replays it once
 * consent is granted. Otherwise it builds an EncodedRequest carrying the first-install time and
 * the event time, each with its zone offset. It then enqueues a gRPC Log call whose outcome goes
 * to AppOpenSentHandler or AppOpenFailureLogger.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcCall;
import com.squareup.wire.GrpcMethod;
import com.squareup.wire.ProtoAdapter;

import io.privonor.wave.internal.WaveLifecycle;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;

import okio.ByteString;

public final class AppOpenEventTracker extends ConsentListenerBase {
    public boolean appOpenPending;
    /**
     * Timestamp of an open that consent held back. It is null when nothing is waiting and is
     * cleared as soon as sending proceeds.
     */
    public Long pendingOpenTime;
    public final PrefsCache prefs;
    public final InstallInfoProvider profileStore;
    public final WaveLifecycle lifecycle;
    public final ServiceBundle2 statsSender;

    public AppOpenEventTracker(ServiceBundle2 statsSender, PrefsCache prefs, InstallInfoProvider profileStore, WaveLifecycle waveLifecycle, FeatureGate preferences) {
        super(preferences, LogDestination.APP_OPEN_EVENTS);
        this.statsSender = statsSender;
        this.prefs = prefs;
        this.profileStore = profileStore;
        this.lifecycle = waveLifecycle;
    }

    @Override
    public void onConsentChanged(boolean granted) {
        Long l;
        // Replays only when consent is granted and an open is pending; revoking consent leaves the
        // pending time in place.
        if (granted && (l = this.pendingOpenTime) != null) {
            sendAppOpenEvent(l.longValue());
        }
    }

    public final void sendAppOpenEvent(long timestamp) {
        // Defaults to 0 (the epoch) when no event has been stored, so a first open passes the
        // same-day check.
        long lastTs = this.prefs.getLong2("LAST_APP_OPEN_EVENT_TIME_KEY", 0L);
        Logger2 log = Logger2.instance;
        log.trace(LogCategory.AppOpen, "App open was triggered", new Pair[]{TuplesKt.to("LastSentTime", lastTs)});
        // Both calendars use UTC, so the day boundary is UTC midnight, not local midnight.
        TimeZone timeZone = (TimeZone) TimeKt.utcTimeZone.getValue();
        long currentTimeMillis = System.currentTimeMillis();
        Calendar lastSent = Calendar.getInstance(timeZone);
        lastSent.setTimeInMillis(lastTs);
        Calendar now = Calendar.getInstance(timeZone);
        now.setTimeInMillis(currentTimeMillis);
        // Only one app open event per calendar day.
        if (lastSent.get(1) == now.get(1) && lastSent.get(2) == now.get(2) && lastSent.get(5) == now.get(5)) {
            // Same YEAR, MONTH and DAY_OF_MONTH (Calendar fields 1, 2, 5): returns silently
            // without touching pendingOpenTime. The check uses the current clock, not the
            // timestamp argument.
            return;
        }
        if (!this.consentSource.isRequestEnabled(this.scheduler)) {
            log.trace(LogCategory.AppOpen, LogCategory.Consent, "App open event blocked by consent");
            // A later blocked call overwrites an earlier pending timestamp, so only the newest is
            // replayed.
            this.pendingOpenTime = Long.valueOf(timestamp);
            return;
        }
        this.pendingOpenTime = null;
        log.trace(LogCategory.AppOpen, LogCategory.Network, "Triggering app open event");
        ServiceBundle2 serviceBundle2 = this.statsSender;
        LongHolder installInfo = InstallInfoProvider.getFirstInstallTime(this.profileStore);
        Long installTime = installInfo != null ? installInfo.value : null;
        EventType2 eventType = EventType2.EVENT_TYPE_DAILY_OPEN;
        AppOpenSentHandler sentHandler = new AppOpenSentHandler(this);
        AppOpenFailureLogger failureCallback = AppOpenFailureLogger.INSTANCE;
        serviceBundle2.getClass();
        WrappedValueMessage wrappedValueMessageEventLog = null;
        switch (eventType) {
            case EVENT_TYPE_DAILY_OPEN: {
                RequestHeader installHeader = null;
                if (installTime != null) {
                    long installMillis = installTime.longValue();
                    // Offset in seconds of the device's default zone at install time; install
                    // times at or below 0 get offset 0.
                    installHeader = new RequestHeader(installMillis, installMillis <= 0L ? 0 : Calendar.getInstance().getTimeZone().getOffset(installMillis) / 1000, ByteString.EMPTY);
                }
                wrappedValueMessageEventLog = new WrappedValueMessage(new ProtoContainerMessage(installHeader, ByteString.EMPTY), ByteString.EMPTY);
                break;
            }
            // Builds no payload, so the method returns below without sending.
            case EVENT_TYPE_UNSPECIFIED:
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (wrappedValueMessageEventLog == null) {
            return;
        }
        ByteString byteString = ByteString.EMPTY;
        // Header for the event time, with the device zone offset in seconds; for example, a zone
        // at UTC+2 gives 7200, and a timestamp of 0 or less gives 0.
        RequestHeader requestHeader = new RequestHeader(timestamp, timestamp > 0L ? Calendar.getInstance().getTimeZone().getOffset(timestamp) / 1000 : 0, byteString);
        ConfigMessage3 configMessage3 = AdRequestBuilder.buildEmptyRequest(serviceBundle2.adRequestBuilder);
        EncodedRequest request = new EncodedRequest(requestHeader, configMessage3, eventType, wrappedValueMessageEventLog, byteString);
        // Unary call to the Log method with the request encoded by EncodedRequest.ADAPTER and an
        // empty response, with request metadata merged from the bundle's headers.
        GrpcCall call = GrpcMetadataUtils.mergeRequestMetadata(((GrpcService) serviceBundle2.apiService).client.newCall(new GrpcMethod<>("/user_statistics.service.v1.UserStatisticsService/Log", EncodedRequest.ADAPTER, ProtoAdapter.EMPTY)), serviceBundle2.headers.buildHeaders());
        // The dispatcher gets a TimedTask built with 3, 1000 and GrpcFailurePredicate. Success
        // goes to AppOpenSentHandler for this tracker.
        new CallbackDispatcher(request, call, new TimedTask(3, 1000L, GrpcFailurePredicate.INSTANCE)).enqueue(new UnitInvokeAdapter(sentHandler), failureCallback);
    }
}
