package io.privonor.wave

import android.util.Base64
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import java.util.Calendar
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Reports the creative URLs of a shown ad to the inspect service over gRPC,
 * if consent allows it.
 */
internal class InspectEventSender(
    @JvmField val settings: EventBus,
    private val client: ServiceBundle,
    feature: FeatureGate
) : ConsentListenerBase(feature, LogDestination.WAVE_INSPECT
) {
    /**
     * Set once the impression listener is attached (SdkInitializer2); sending is gated by consent.
     */
    @JvmField var enabled = false
    /**
     * Sends an iect event for [ed]: extracts the video, end card image and HTML
     * resource URLs of the ad and logs them to the inspect service.
     *
     * @param ed incoming ad event
     */
    fun sendIectEvent(ed: AdEvent) {
        // Gate by consent: do not send when blocked
        if (!consentSource.isRequestEnabled(scheduler)) {
            // Blocked events are only traced, never queued, so they are lost rather than sent
            // later.
            Logger2.instance.trace(
                LogCategory.Iect,
                LogCategory.Consent,
                "iect service blocked by consent"
            )
            // Nothing is built or encrypted while consent blocks the service.
            return
        }

        // Only MRAID and VAST creatives are reported
        val content = ed.ad

        // Extract optional media URLs based on available ad data
        val (videoUrl, endCardImageUrl, inspectHtmlUrl) = when (content) {
            is MraidAd -> {
                // MRAID: only an inspect HTML resource (if present)
                Triple<String?, String?, String?>(
                    null,
                    null,
                    (content.preAd as? AdResourceDownload)?.url
                )
            }


            is VastAd -> Triple(
                ((ed as? ImpressionEvent)?.fwInfo as? AdResourceDownload)?.url,
                // The end card option (ImpressionEvent.awInfo) holds no image download to name.
                null,
                (content.preAd as? AdResourceDownload)?.url
            )

            else -> return
        }

        // Traced before sending, so the log shows the attempt even if encryption or the call fails
        // later.
        Logger2.instance
            .trace(
                LogCategory.Iect,
                LogCategory.Network,
                "Triggering iect event request",
                *content.logParams()
            )

        // Any URL may be null; absent URLs are left out of the creative info instead of failing.
        iectOnAdEvent(
            videoUrl = videoUrl,
            endcardUrl = endCardImageUrl,
            interactiveVideoUrl = inspectHtmlUrl,
            data = ed.ad
        )

    }

    /**
     * Builds, encrypts and sends one LogEvent call; the success and failure callbacks do nothing,
     * so callers get no result.
     */
    private fun iectOnAdEvent(
        videoUrl: String?,
        endcardUrl: String?,
        interactiveVideoUrl: String?,
        data: AdData
    ) {
        // Build the protobuf additional info describing the creative
        val message = buildAdditionalInfo(
            videoUrl = videoUrl,
            endcardUrl = endcardUrl,
            interactiveVideoUrl = interactiveVideoUrl,
            adUnit = data.placementId,
            placement = data.adType.toPlacementType().name
        )

        // Encode the message as Base64 and encrypt it to embed inside EncodedPayload
        val encryptedInfo = try {
            // URL-safe Base64 with no line breaks, so the text holds no '+', '/' or newlines
            // before encryption.
            client.network.decodeBytes(
                Base64.encodeToString(message.encode(), Base64.NO_WRAP or Base64.URL_SAFE)
            )?.toByteString()
        } catch (e: Throwable) {
            // Any failure, including an Error, is logged and swallowed so the event still goes
            // out.
            Logger2.instance
                .error(LogCategory.Iect, LogCategory.Enct, "Error enct iect additional info", e)
            // Without the encrypted info the payload is still sent, with empty additional info.
            null
        }

        // Current time with the local time zone offset in seconds
        val now = System.currentTimeMillis()
        // Offset is in seconds, for example UTC+2 gives 7200000 / 1000 = 7200; a clock at or
        // before the epoch sends 0.
        val timestamp = RequestHeader(
            now,
            if (now > 0L) Calendar.getInstance().timeZone.getOffset(now) / 1000 else 0,
            ByteString.EMPTY
        )

        // Field order must match the EncodedPayload constructor; the empty byte strings fill
        // unused fields.
        val encodedPayload = EncodedPayload(
            timestamp,
            client.config.toProto(data, null, null),
            encryptedInfo ?: ByteString.EMPTY,
            null,
            ByteString.EMPTY
        )


        // Fails with ClassCastException if the session is not a GrpcServiceClient.
        val call = GrpcMetadataUtils.mergeRequestMetadata((client.session as GrpcServiceClient).client
            .newCall(
                GrpcMethod(
                    "/inspect.service.v1.InspectService/LogEvent",
                    EncodedPayload.ADAPTER,
                    ProtoAdapter.EMPTY
                )
            ), client.storage.buildHeaders())

        // Up to 3 attempts, 1 s apart
        CallbackDispatcher(encodedPayload, call, TimedTask(3, 1000L, GrpcFailurePredicate))
            .enqueue(
                {
                },
                {
                }
            )

    }


    /**
     * Build AdditionalInfo protobuf, populating RequestInfo for each present URL.
     */
    private fun buildAdditionalInfo(
        videoUrl: String?,
        endcardUrl: String?,
        interactiveVideoUrl: String?,
        adUnit: String?,
        placement: String?
    ): HeaderPayload {
        // Either value may be null; the message takes the nulls as they are.
        val placementInfo = AdditionalInfo(
            id = adUnit,
            type = placement
        )
        // Argument order is positional and must match the CreativeUrlsInfo constructor; each URL
        // has its file type resolved with its own fallback type.
        val creativeInfo = GroupedFieldsMessage(
            null,
            null,
            videoUrl?.let { url ->
                RequestInfo(
                    url,
                    FileTypes.resolveFileType(url, CreativeType3.VIDEO)
                )
            },
            null,
            endcardUrl?.let { url ->
                RequestInfo(
                    url,
                    FileTypes.resolveFileType(url, CreativeType3.IMAGE)
                )
            },
            interactiveVideoUrl?.let { url ->
                RequestInfo(
                    url,
                    FileTypes.resolveFileType(url, CreativeType3.HTML)
                )
            },
            ByteString.EMPTY
        )

        // Holds only placement and creative URLs, with no unknown fields.
        return HeaderPayload(placementInfo, creativeInfo, ByteString.EMPTY)
    }
}
