package io.privonor.wave

import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import okio.ByteString
import okio.ByteString.Companion.toByteString
import java.util.Calendar

/**
 * Builds one logger event from an ad's info and sends it over gRPC. Both outcomes are reported
 * only through the onSuccess and onError callbacks.
 */
class EventSender(
    private val infoFactory: AdRequestBuilder,
    private val httpClientHolder: ConfigService,
    private val authProvider: WaveHeaders,
    private val cipher: EventCipher,
) {
    fun logWithInfo(
        eventTypeId: Int,
        rawModel: AdInfo,
        persistedEventDataPayloadForAdditionalInfo: String,
        previousModel: AdLoggerEntry,
        onSuccess: () -> Unit,
        onError: (e: Exception) -> Unit,
    ) {
        // A null adItems becomes an empty list, so AdditionalInfo always receives a list and never
        // null.
        val itemsProto = rawModel.adItems?.map { item ->
            ProtoPayload2(
                name = item.name,
                label = item.label,
                category = item.category,
                source = item.source,
                target = item.target,
                amount = item.amount,
                currency = item.currency,
                startTimestamp = item.startTimestamp,
                endTimestamp = item.endTimestamp,
                unknownFields = ByteString.EMPTY
            )
        } ?: emptyList()

        // The country here is always null. The country code is carried in ReportDetailsMessage
        // instead.
        val additionalModelLoggerEntryProto = AdditionalInfo(
            persistedEventDataPayloadForAdditionalInfo = persistedEventDataPayloadForAdditionalInfo,
            appId = rawModel.appId,
            appName = rawModel.appName,
            country = null,
            buildNumber = rawModel.buildNumber,
            adItems = itemsProto
        )

        val additionalModelReportDetailsProto = ReportDetailsMessage(
            deviceId = rawModel.deviceId,
            osVersion = rawModel.osVersion,
            format = rawModel.format,
            eventTypeId = eventTypeId,
            countryCode = rawModel.countryCode,
            region = rawModel.region,
            language = rawModel.language
        )

        val additionalInfoProto =
            TransactionListMessage(additionalModelLoggerEntryProto, additionalModelReportDetailsProto,null)

        // If encoding or decodeBytes throws, the error is logged and this stays null. A null
        // result from decodeBytes also leaves it null. In both cases the event is still sent, with
        // events set to null.
        val additionalInfoBase64ByteArray =
            try {
                MiscUtils.encodeBase64(additionalInfoProto.encode()).let { enctEncodedStr ->
                    ActivityTracker.instance.decodeBytes(enctEncodedStr)?.toByteString()
                }
            } catch (e: Throwable) {
                Logger2.instance.error(LogCategory.Logger, LogCategory.Enct, "Error enct Logger additional info", e)
                null
            }

        // Sends the wall-clock millis together with the zone offset in seconds. For example, UTC+2
        // gives getOffset = 7200000 ms, and 7200000 / 1000 = 7200.
        val currentTimeMillis = System.currentTimeMillis()
        // Local time zone offset from UTC in seconds
        val requestTimestamp = ClientTimestamp(
            currentTimeMillis,
            if (currentTimeMillis <= 0L) 0 else Calendar.getInstance().timeZone.getOffset(currentTimeMillis) / 1000,
            ByteString.EMPTY,
        )

        // The timestamp, sessionId and deviceId all come from rawModel. previousModel is passed
        // through unchanged.
        EventMessage(
            requestHeaders = requestTimestamp,
            eventData = infoFactory.buildRequest(
                sessionToken = rawModel.sessionId,
                adLogTimestamp = rawModel.timestamp,
                deviceModel = rawModel.osVersion,
                deviceManufacturer = rawModel.format,
                eventHashId = rawModel.deviceId
            ),
            previousEventData = previousModel,
            events = additionalInfoBase64ByteArray
        ).also { event ->
            Logger2.instance.trace(LogCategory.Logger, LogCategory.Network, "Sending a Logger event", EventState to event)
            sendEvent(event, onSuccess, onError)
        }
    }

    private fun sendEvent(event: EventMessage, onSuccess: () -> Unit, onError: (e: Exception) -> Unit) {
        // Throws ClassCastException unless httpClientHolder is a GrpcClientHolder. The response
        // type is empty, so only success or failure matters.
        val grpcCall = (httpClientHolder as GrpcClientHolder).client.newCall(
            GrpcMethod(
                "/external_events.service.v3.ExternalEventsService/LogEvent",
                EventMessage.ADAPTER,
                ProtoAdapter.EMPTY,
            ),
        )
            .let { call -> GrpcMetadataUtils.mergeRequestMetadata(call, authProvider.buildHeaders()) }


        // Up to 3 attempts with a 1000 ms base, using DefaultRetryStrategy. onSuccess is adapted
        // to the chain's callback shape.
        GrpcCallChain(
            request = event,
            call = grpcCall,
            policy = RetryPolicy(3, 1000L, DefaultRetryStrategy),
        ).enqueue(SuccessCallbackAdapter(onSuccess), onError)
    }
}
