/*
 * Sends a tracking event for an ad action to a gRPC event-tracker service unless consent blocks
 * it. trackEvent builds a request header from the current time and time-zone offset, and an ad
 * request from the session factory and the entry info. For a delivered reward it also adds the
 * placement weight as text. It wraps these in a DspRequestMessage, opens a Notify call with an
 * empty response type and the WaveHeaders metadata, and hands the call to MainThreadExecutor.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcCall;
import com.squareup.wire.GrpcClient;
import com.squareup.wire.GrpcMethod;
import com.squareup.wire.ProtoAdapter;

import java.time.format.DateTimeFormatter;
import java.util.Calendar;

import okio.ByteString;

public final class WaveEventTracker extends ConsentListenerBase {
    public boolean active;
    public final ApiService grpcClientProvider;
    public final AdRequestBuilder sessionFactory;
    public final ListHolder configProvider;
    public final WaveHeaders headerProvider;

    public WaveEventTracker(ApiService grpcClientProvider, AdRequestBuilder sessionFactory, ListHolder configProvider, WaveHeaders headerProvider, FeatureGate featureGate) {
        super(featureGate, LogDestination.EVENT_TRACKER);
        this.grpcClientProvider = grpcClientProvider;
        this.sessionFactory = sessionFactory;
        this.configProvider = configProvider;
        this.headerProvider = headerProvider;
    }

    public static final void trackEvent(WaveEventTracker tracker, ButtonAction action, TimedEntry timedEntry) {
        // Consent is checked before anything is built; if the check fails, the method logs a trace
        // and sends nothing.
        boolean allowed = tracker.consentSource.isRequestEnabled(tracker.scheduler);
        int noOffset = 0;
        if (!allowed) {
            Logger2.instance.trace(LogCategory.Tracking, LogCategory.Consent, "Wave Event tracker blocked by consent");
            return;
        }
        Object messageAdapter = DspRequestMessage.ADAPTER;
        DateTimeFormatter formatter = TimeKt.formatter;
        long currentTimeMillis = System.currentTimeMillis();
        Object headerAdapter = RequestHeader.ADAPTER;
        // Offset of the local time zone from UTC, in seconds
        Integer offsetSeconds = currentTimeMillis > 0L
                ? Calendar.getInstance().getTimeZone().getOffset(currentTimeMillis) / 1000 : noOffset;
        // Example: a zone at UTC+2 gives getOffset 7,200,000 ms, or 7200 s. A clock reading that
        // is not positive falls back to 0.
        RequestHeader requestHeader = new RequestHeader(currentTimeMillis, offsetSeconds, ByteString.EMPTY);
        ConfigMessage3 adRequest = AdRequestBuilder.buildAdRequest(tracker.sessionFactory, timedEntry.info);
        PlacementConfig placementConfig;
        String strFloatValue;
        // The weight is sent only for REWARD_DELIVERED when extras is non-null; a weight of 0.5f
        // becomes "0.5", and every other case sends null.
        if (action == ButtonAction.REWARD_DELIVERED && (placementConfig = timedEntry.info.getNetwork().extras) != null) {
            strFloatValue = Float.valueOf(placementConfig.getWeight()).toString();
        } else {
            strFloatValue = null;
        }
        DspRequestMessage dspRequestMessage = new DspRequestMessage(action, java.util.Collections.emptyList(), requestHeader, adRequest, strFloatValue, new SdkEnvelope(null, null, null, ByteString.EMPTY), ByteString.EMPTY);
        GrpcClient grpcClient = ((GrpcServiceClient) tracker.grpcClientProvider).client;
        ProtoAdapter requestAdapter = DspRequestMessage.ADAPTER;
        ProtoAdapter responseAdapter = ProtoAdapter.EMPTY;
        // Metadata from buildHeaders is merged into the call before it runs.
        GrpcCall call = GrpcMetadataUtils.mergeRequestMetadata(grpcClient.newCall(new GrpcMethod<>("/event_tracker.service.v1.EventTrackerService/Notify", requestAdapter, responseAdapter)), tracker.headerProvider.buildHeaders());
        NoOpErrorCallback errorCallback = NoOpErrorCallback.instance;
        // The same NoOpErrorCallback instance fills both callback slots.
        MainThreadExecutor.execute(new BlockingExecuteAction(new GrpcMessageCall(dspRequestMessage, call), errorCallback, errorCallback));
    }
}
