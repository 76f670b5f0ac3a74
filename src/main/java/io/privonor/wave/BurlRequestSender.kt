package io.privonor.wave

import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import java.util.Calendar
import okio.ByteString

internal class BurlRequestSender(
    private val tracker: RequestStore
) : (ClickEvent) -> Unit {

    override fun invoke(info: ClickEvent) {
        val deviceInfo = AdRequestBuilder.buildFromAd(tracker.preferences, info)
        val currentTimeMillis = System.currentTimeMillis()
        // The time zone offset is sent in seconds. A clock reading of zero or less sends an offset
        // of zero.
        val requestHeader = RequestHeader(
            currentTimeMillis,
            // offset of the local time zone in seconds
            if (currentTimeMillis <= 0L) 0 else Calendar.getInstance().timeZone.getOffset(currentTimeMillis) / 1000,
            ByteString.EMPTY
        )
        val billingDto = BillingRequest(
            requestHeader,
            deviceInfo,
            info.adRequest.value.response.billing,
            ByteString.EMPTY
        )
        // Logs the whole request, Base64-encoded, next to the ad id.
        Logger2.instance.debug(
            LogCategory.BURL,
            LogCategory.Network,
            "Sending BURL request",
            LogKeys to billingDto.model.ad.id,
            "Request" to billingDto.adapter.encodeByteString(billingDto).base64()
        )
        // Merges the logger's request metadata into the call before it is enqueued.
        val call = GrpcMetadataUtils.mergeRequestMetadata(
            (tracker.billingClient as GrpcClientHolder).client.newCall(
                GrpcMethod(
                    "/billing_tracker.service.v1.BillingTrackerService/Notify",
                    BillingRequest.ADAPTER,
                    ProtoAdapter.EMPTY
                )
            ),
            tracker.logger.requestMetadata()
        )
        // Passes retry settings 3 and 1000 ms, and GrpcFailurePredicate decides which failures are
        // retried.
        RetryingCall(billingDto, call, RetryConfig(3, 1000L, GrpcFailurePredicate)).enqueue(
            BurlSuccessLogger(billingDto),
            BurlFailureHandler(billingDto, tracker, info)
        )
    }
}
