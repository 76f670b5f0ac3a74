/*
 * Sends a billing notification for a click event to the BillingTrackerService Notify gRPC method
 * without blocking. The request combines device data built from the tracker's preferences with the
 * ad source's pricing and a header stamped with the current time. It is logged in base64, sent
 * with the logger's headers merged into the call, and its outcome goes to separate success and
 * failure callbacks.
 */
package io.privonor.wave

import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import java.util.Calendar
import okio.ByteString

@Suppress("UNCHECKED_CAST")
internal class BurlRequestSender(
    private val tracker: BillingRequestStore
) : (ClickEvent) -> Unit {

    override fun invoke(info: ClickEvent) {
        val deviceInfo = AdRequestBuilder.buildAdRequest(tracker.preferences, info.data.info)
        val currentTimeMillis = System.currentTimeMillis()
        // A non-positive clock value skips the zone lookup; at UTC+2 the 7,200,000 ms offset
        // becomes 7200.
        val requestHeader = RequestHeader(
            currentTimeMillis,
            // offset of the local time zone in seconds
            if (currentTimeMillis <= 0L) 0 else Calendar.getInstance().timeZone.getOffset(currentTimeMillis) / 1000,
            ByteString.EMPTY
        )
        val billingDto = BillingRequest(
            requestHeader,
            deviceInfo,
            info.data.info.source.pricing,
            ByteString.EMPTY
        )
        Logger2.instance.debug(
            LogCategory.BURL,
            LogCategory.Network,
            "Sending BURL request",
            AdIdType.INSTANCE to info.data.cacheKey,
            "Request" to BillingRequest.ADAPTER.encodeByteString(billingDto).base64()
        )
        // Throws ClassCastException if billingClient is not a GrpcClientHolder.
        val call = GrpcMetadataUtils.mergeRequestMetadata(
            (tracker.billingClient as GrpcClientHolder).client.newCall(
                GrpcMethod(
                    "/billing_tracker.service.v1.BillingTrackerService/Notify",
                    BillingRequest.ADAPTER,
                    ProtoAdapter.EMPTY
                )
            ),
            tracker.logger.buildHeaders()
        )
        // The failure callback also receives the tracker and the original click event.
        CallbackDispatcher(billingDto, call, TimedTask(3, 1000L, GrpcFailurePredicate)).enqueue(
            BurlSuccessLogger(billingDto) as (Any?) -> Unit,
            BurlFailureHandler(billingDto, tracker, info) as (Any?) -> Unit
        )
    }
}
