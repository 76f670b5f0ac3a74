package io.privonor.wave

import com.squareup.wire.GrpcMethod
import okio.ByteString

/**
 * Requests the SDK configuration from the config service for the given app id.
 */
class RequestConfigCall(

    /**
     * Owner of the repository, gRPC service and header source used for the request.
     */
    @JvmField
    val context: SessionConfigChecker
) : (String?) -> Unit {

    /**
     * Builds the config request, attaches headers, and sends it on the background executor; the
     * result goes to one of the two handlers.
     */
    override fun invoke(
        publisherAppId: String?
    ) {
        val defaultAdRequest = AdRequestBuilder.buildEmptyRequest(context.configRepository)

        val requestConfigRequest = PreferredLanguagesMessage(
            preferredLanguages = listOf(),
            // The country stands in the request context's device part.
            countryCode = defaultAdRequest.sdkInfo.country,
            // Fields 4 to 6 of the config request: the id handed in, the user agent and the context.
            locale = publisherAppId,
            timezone = null,
            deviceInfo = defaultAdRequest,
            unknownFields = ByteString.EMPTY
        )

        // The cast fails if settings is not a GrpcService.
        val grpcService = context.settings as GrpcService
        val call = grpcService.client
        val requestConfigCall = call.newCall(
            GrpcMethod(
                "/config.service.v1.ConfigService/RequestConfig",
                PreferredLanguagesMessage.ADAPTER,
                AdapterConfigsMessage.ADAPTER
            )
        )

        val requestHeaderProvider = context.logger
        val unsafeRequestHeaderProvider = LinkedHashMap<String, String>()
        // This header is always set, whatever the other header values are.
        unsafeRequestHeaderProvider["x-privonor-ua"] = "Android/11100200"
        // The SDK hash is only sent when it is purely alphanumeric
        var sdkHash: String? = null
        // A failure while reading the hash is logged and the header is left out, so the request is
        // still sent.
        try {
            val hash = requestHeaderProvider.deviceInfo.sdkInfo().hash
            // matches requires the whole string to match, so an empty hash or one with a '-' is
            // not sent.
            if (hash != null && Regex("[A-Za-z0-9]+").matches(hash)) {
                sdkHash = hash
            }
        } catch (e: Exception) {
            Logger2.instance.error(LogCategory.Unknown, "Unknown error happened", e)
        }
        if (sdkHash != null) {
            unsafeRequestHeaderProvider["x-privonor-sdk-hash"] = sdkHash
        }
        val publisherId = requestHeaderProvider.deviceInfo.publisherSettings.publisherId.value as String?
        // The publisher id header is only added when a value is present.
        if (publisherId != null) {
            unsafeRequestHeaderProvider["x-privonor-publisher-id"] = publisherId
        }

        TaskRunner.execute(
            BlockingExecuteAction(
                GrpcMessageCall(
                    requestConfigRequest,
                    GrpcMetadataUtils.mergeRequestMetadata(requestConfigCall, unsafeRequestHeaderProvider)
                ),
                SdkConfigReceivedHandler(context) as (Any?) -> Unit,
                ConfigFetchFailureHandler(context) as (Any?) -> Unit
            )
        )

    }
}
