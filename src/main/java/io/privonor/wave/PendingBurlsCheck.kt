package io.privonor.wave

import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter

/**
 * Retries pending billing notifications, only while the app is in the foreground; each URL's
 * failed-attempt count is kept in shared preferences keyed by the URL.
 */
internal class PendingBurlsCheck(private val owner: RequestStore) : () -> Unit {
    override fun invoke() {
        Analytics.instance.debug(LogCategory.BURL, "Pending BURLs check triggered")
        if (ForegroundChecker.isForeground(owner.requestTracker, owner.context)) {
            val pendingBurlsSet = owner.getPendingBillingRequests()
            val burlUrlSet = mutableSetOf<String>()
            // Counts down once per finished call; whichever callback brings it below 1 removes the
            // collected URLs.
            var updateCount = pendingBurlsSet.size

            pendingBurlsSet.forEach { pendingRequests ->
                val burlUrl = pendingRequests.request.billing.burl.url

                // Missing key reads as 0, so the first retry logs attempt 1.
                val tryCount = owner.sharedStore.preferences.value.getInt(burlUrl, 0)

                Analytics.instance.info(
                    LogCategory.BURL, LogCategory.Network,
                    "Retrying pending BURL", AttemptKey to (tryCount + 1), BurlKey to burlUrl
                )

                val request = pendingRequests.request
                val call = (owner.billingClient as GrpcBillingClient).client
                    .newCall(
                        GrpcMethod(
                            "/billing_tracker.service.v1.BillingTrackerService/Notify",
                            NotifyRequest.ADAPTER,
                            ProtoAdapter.EMPTY
                        )
                    )
                    .merge(owner.logger.headers())

                // Callbacks may run off the main thread, so updateCount and burlUrlSet are touched
                // from whichever thread completes each call.
                MainThreadExecutor.executeInBackground(
                    GrpcRequestTask(
                        GrpcRequest(request, call),
                        onResponse = {
                            updateCount -= 1
                            owner.sharedStore.storeInt(burlUrl, 0)
                            burlUrlSet.add(burlUrl)
                            if (updateCount < 1) owner.removePendingBillingRequests(burlUrlSet)
                        },
                        onFailure = {
                            updateCount -= 1
                            owner.sharedStore.storeInt(burlUrl, tryCount + 1)
                            if (updateCount < 1) owner.removePendingBillingRequests(burlUrlSet)
                        }
                    )
                )
            }
        }
    }
}
