package io.privonor.wave

import android.content.SharedPreferences
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import io.privonor.wave.repo.BillingRepository.PendingRequestInfo
import kotlin.jvm.internal.Ref

/**
 * Retries pending billing notifications, only while the app is in the foreground; each URL's
 * failed-attempt count is kept in shared preferences keyed by the URL.
 */
@Suppress("UNCHECKED_CAST")
internal class PendingBurlsCheck(private val owner: BillingRequestStore) : () -> Unit {
    override fun invoke() {
        Analytics.instance.debug(LogCategory.BURL, "Pending BURLs check triggered")
        if (AppContextHolder.isForeground(owner.requestTracker, owner.context)) {
            val pendingBurlsSet = owner.getPendingBillingRequests() as Set<PendingRequestInfo>
            // Requests that failed but may be tried again; written back by the last callback.
            val retrySet = LinkedHashSet<PendingRequestInfo>()
            // Counts down once per finished call; whichever callback brings it to 0 writes the
            // stored set back.
            val updateCount = Ref.IntRef().apply { element = pendingBurlsSet.size }

            pendingBurlsSet.forEach { pendingRequests ->
                // The encoded request (base64) names it: its failed-attempt count is kept under it.
                val burlUrl = pendingRequests.request.toString()

                // Missing key reads as 0, so the first retry logs attempt 1.
                val tryCount = owner.sharedStore.prefs.value.let { it as SharedPreferences }.getInt(burlUrl, 0)

                Analytics.instance.info(
                    LogCategory.BURL, LogCategory.Network,
                    "Retrying pending BURL", TryCountOption.INSTANCE to (tryCount + 1), UrlValue.INSTANCE to burlUrl
                )

                val request = pendingRequests.request
                val call = GrpcMetadataUtils.mergeRequestMetadata(
                    (owner.billingClient as GrpcClientHolder).client
                        .newCall(
                            GrpcMethod(
                                "/billing_tracker.service.v1.BillingTrackerService/Notify",
                                BillingRequest.ADAPTER,
                                ProtoAdapter.EMPTY
                            )
                        ),
                    owner.logger.buildHeaders()
                )

                // Callbacks may run off the main thread, so updateCount and retrySet are touched
                // from whichever thread completes each call.
                CallbackDispatcher(request, call, TimedTask(3, 1000L, GrpcFailurePredicate)).enqueue(
                    PendingBurstAcknowledger(owner, burlUrl, updateCount, retrySet) as (Any?) -> Unit,
                    PendingRequestRetryLambda(tryCount, burlUrl, owner, retrySet, pendingRequests, updateCount) as (Any?) -> Unit
                )
            }
        }
    }
}
