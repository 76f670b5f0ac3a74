/*
 * Turns an ad impression into a Logger event and sends it over gRPC. logWithInfo maps the
 * impression into AdditionalInfo and ReportDetailsMessage and wraps them in a
 * TransactionListMessage. It then base64-encodes that message and passes it through
 * cipher.decodeBytes. Finally it builds an EventMessage with a time header and the request
 * context. sendEvent posts the event to the LogEvent method with auth headers merged in, through
 * CallbackDispatcher with a retry policy. The caller's onSuccess and onError are handed only to
 * that dispatcher.
 */
package io.privonor.wave

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.util.Calendar

class EventSender(
    val infoFactory: AdRequestBuilder,
    private val httpClientHolder: RpcService,
    private val authProvider: WaveHeaders,
    private val cipher: ActivityTracker,
) {
    /**
     * Each call builds a new event from rawModel. Only id, code and category come from the other
     * arguments.
     */
    fun logWithInfo(
        eventTypeId: Int,
        rawModel: AdImpressionInfo,
        persistedEventDataPayloadForAdditionalInfo: String,
        previousModel: AdLoggerEntry,
        onSuccess: () -> Unit,
        onError: (e: Exception) -> Unit,
    ) {
        // A null entries list becomes an empty list, so AdditionalInfo always receives a list and never
        // null.
        val itemsProto = rawModel.entries?.map { item ->
            ProtoPayload2(
                name = item.wfNetwork,
                label = item.wf,
                category = item.wfTy,
                source = item.wfBr,
                target = item.wfCr,
                amount = item.wfCv,
                currency = item.adUnitId,
                startTimestamp = item.time,
                endTimestamp = item.wfCb,
                unknownFields = ByteString.EMPTY
            )
        } ?: emptyList()

        // The version here is always null. The impression's status and format id are carried in
        // ReportDetailsMessage instead.
        val additionalModelLoggerEntryProto = AdditionalInfo(
            id = persistedEventDataPayloadForAdditionalInfo,
            type = rawModel.appId,
            url = rawModel.price,
            version = null,
            platform = rawModel.creativeId,
            items = itemsProto
        )

        // eventTypeId is the only caller value in this message; every other field is copied from
        // rawModel.
        val additionalModelReportDetailsProto = ReportDetailsMessage(
            title = rawModel.adId,
            description = rawModel.network,
            type = rawModel.adType,
            code = eventTypeId,
            url = rawModel.status,
            packageName = rawModel.formatId,
            message = rawModel.adUnitId
        )

        // The third member of the transaction list is always null here.
        val additionalInfoProto =
            TransactionListMessage(additionalModelLoggerEntryProto, additionalModelReportDetailsProto,null)

        val additionalInfoBase64ByteArray =
            try {
                // The base64 text of the encoded proto is what cipher receives. A null result from
                // decodeBytes leaves extraBytes null.
                additionalInfoProto.encode().encodeBase64().let { enctEncodedStr ->
                    cipher.decodeBytes(enctEncodedStr)?.toByteString()
                }
            } catch (e: Throwable) {
                // Any Throwable is caught here, so a failure at this step only drops extraBytes
                // and the event is still sent.
                Logger2.instance.error(LogCategory.Logger, LogCategory.Enct, "Error enct Logger additional info", e)
                null
            }

        // Non-positive times get offset 0. For example, at UTC+2 getOffset returns 7,200,000 ms,
        // which is stored as 7200 seconds.
        val currentTimeMillis = System.currentTimeMillis()
        // Local time zone offset from UTC in seconds
        val requestTimestamp = RequestHeader(
            currentTimeMillis,
            if (currentTimeMillis <= 0L) 0 else Calendar.getInstance().timeZone.getOffset(currentTimeMillis) / 1000,
            ByteString.EMPTY,
        )

        // The request context's ids, network and format all come from rawModel. previousModel is passed
        // through unchanged.
        EventMessage(
            type = requestTimestamp,
            context = infoFactory.buildRequest(
                rawModel.requestId,
                rawModel.adapterClass,
                rawModel.network,
                rawModel.adType,
                rawModel.adId
            ),
            category = previousModel,
            extraBytes = additionalInfoBase64ByteArray
        ).also { event ->
            Logger2.instance.trace(LogCategory.Logger, LogCategory.Network, "Sending a Logger event", EventState.INSTANCE to event)
            // The event is traced before sending, so it appears in the logs even if the call later
            // fails.
            sendEvent(event, onSuccess, onError)
        }
    }

    /**
     * Builds a new gRPC call each time. Headers come from authProvider.buildHeaders() at the
     * moment of the call.
     */
    fun sendEvent(event: EventMessage, onSuccess: () -> Unit, onError: (e: Exception) -> Unit) {
        // httpClientHolder must be a GrpcClientHolder; any other RpcService throws
        // ClassCastException before a call is made.
        val grpcCall = (httpClientHolder as GrpcClientHolder).client.newCall(
            GrpcMethod(
                "/external_events.service.v3.ExternalEventsService/LogEvent",
                EventMessage.ADAPTER,
                ProtoAdapter.EMPTY,
            ),
        )
            .let { call -> GrpcMetadataUtils.mergeRequestMetadata(call, authProvider.buildHeaders()) }


        // Up to 3 attempts with a 1000 ms base, using GrpcFailurePredicate. onSuccess is adapted
        // to the dispatcher's callback shape.
        CallbackDispatcher(
            event,
            grpcCall as GrpcCall<Any, Any>,
            TimedTask(3, 1000L, GrpcFailurePredicate),
        ).enqueue(UnitInvokeAdapter(onSuccess) as (Any?) -> Unit, onError as (Any?) -> Unit)
    }
}
