/*
 * Two entry points build a DspRequestMessage and pass it to send. logEvent uses the caller's
 * timestamp and context, while record stamps the current time. send wraps the message in a gRPC
 * call whose response adapter is ProtoAdapter.EMPTY, adds the shared headers and enqueues it.
 */
package io.privonor.wave

import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import java.util.Calendar
import okio.ByteString

/**
 * Sends the ad events PlacementService hears to the event tracker
 * (/event_tracker.service.v1.EventTrackerService/Notify), one call per event, up to 3 attempts
 * 1 s apart; the outcome is only logged (AdEventSentLogger, AdEventFailureReporter).
 */
class EventTrackerClient(
    private val client: ApiService,
    private val mapper: AdResponseMapper,
    private val headers: WaveHeaders,
) {
    fun logEvent(
        adId: String,
        buttonAction: ButtonAction,
        buttonMessage: String? = null,
        adPosition: AdPosition,
        playerState: PlayerState?,
        timestampMillis: Long,
        adContext: AdContext?,
        info: ConsentInfo?,
    ) {
        Logger2.instance.trace(
            LogCategory.Tracking, LogCategory.Network, "Triggering ad event request",
            EventState.INSTANCE to buttonAction, AdIdType.instance to adId, ReasonKey to adPosition.toString(),
        )
        // The action goes into device, the optional button message into requestId and consent into
        // sdkInfo.
        val request = DspRequestMessage(
            device = buttonAction,
            timeInfo = requestHeader(timestampMillis),
            appInfo = mapper.toProto(adContext, adId, playerState),
            requestId = buttonMessage,
            sdkInfo = SdkEnvelope(consentInfo = info),
        )
        send(request, AdEventSentLogger(buttonAction, adId, adContext), AdEventFailureReporter(buttonAction, adId, adContext))
    }

    /** A show call: no ad is looked up yet, so the request carries the ids the caller gave. */
    fun record(placementId: String, action: ViewAction, unitId: String?, creativeId: String?) {
        Logger2.instance.trace(
            LogCategory.Tracking, LogCategory.Network, "Triggering ad event request",
            EventState.INSTANCE to action, AdIdType.instance to placementId, AdTokenType.INSTANCE to unitId,
        )
        // Carries no context, player state or consent: sdkInfo is null, and the creative id goes
        // into requestId.
        val request = DspRequestMessage(
            device = action,
            timeInfo = requestHeader(System.currentTimeMillis()),
            appInfo = mapper.toProto(null, placementId, null),
            requestId = creativeId,
            sdkInfo = null,
        )
        send(request, AdEventSentLogger(action, placementId, null), AdEventFailureReporter(action, placementId, null))
    }

    private fun requestHeader(timestampMillis: Long): RequestHeader {
        // Offset of the local time zone from UTC, in seconds.
        val offset = if (timestampMillis > 0L) Calendar.getInstance().timeZone.getOffset(timestampMillis) / 1000 else 0
        return RequestHeader(timestampMillis, offset, ByteString.EMPTY)
    }

    private fun send(request: DspRequestMessage, onSuccess: (Unit) -> Unit, onFailure: (Exception) -> Unit) {
        // client must be a GrpcServiceClient or this cast throws; the headers are rebuilt on every
        // send.
        val call = GrpcMetadataUtils.mergeRequestMetadata(
            (client as GrpcServiceClient).client.newCall(
                GrpcMethod("/event_tracker.service.v1.EventTrackerService/Notify", DspRequestMessage.ADAPTER, ProtoAdapter.EMPTY)
            ),
            headers.buildHeaders(),
        )
        // GrpcFailurePredicate is passed as the retry test; onSuccess receives Unit, the decoded
        // empty response.
        CallbackDispatcher(request, call, TimedTask(3, 1000L, GrpcFailurePredicate)).enqueue(onSuccess, onFailure)
    }
}
