/*
 * Handles the failure of one pending BURL send. It logs the failure, then either stores the next
 * attempt number under the purchase token or drops it after the third failure. It decrements the
 * remaining counter, and the invocation that brings it to zero persists the stored requests
 * together with those queued here.
 */
package io.privonor.wave

import io.privonor.wave.repo.BillingRepository.PendingRequestInfo
import kotlin.jvm.internal.Ref

class PendingRequestRetryLambda(
    val attempt: Int,
    val purchaseToken: String,
    val store: BillingRequestStore,
    pendingRequests: LinkedHashSet<PendingRequestInfo>,
    val pendingInfo: PendingRequestInfo,
    val remaining: Ref.IntRef
) : (Exception) -> Unit {

    val pendingRequests: MutableSet<PendingRequestInfo> = pendingRequests

    override fun invoke(exception: Exception) {
        Logger2.instance.warn(
            LogCategory.BURL,
            LogCategory.Network,
            "Failed to send pending BURL",
            exception,
            TryCountOption.INSTANCE to attempt + 1,
            UrlValue.INSTANCE to purchaseToken
        )

        // attempt counts earlier tries from 0. Attempt 0 stores 1 and requeues, attempt 1 stores 2
        // and requeues, and attempt 2 reaches 3 and is not requeued.
        if ((attempt + 1) >= 3) {
            store.sharedStore.removeAll(purchaseToken)
        } else {
            store.sharedStore.putInt(purchaseToken, attempt + 1)
            pendingRequests.add(pendingInfo)
        }
        // The count drops on every failure, and the save runs only when it lands exactly on 0.
        remaining.element--
        if (remaining.element == 0) {
            // Persist the stored requests together with the ones queued for another retry.
            val requests = store.pendingBillingRequests.toMutableSet()
            // Set semantics merge entries that compare equal.
            requests.addAll(pendingRequests)
            store.sharedStore.putStringSet(
                "io.privonor.wave.BILLING_REQUEST",
                requests.map {
                    // Each entry is converted to a JSON string with pendingStore's adapter before
                    // being stored as a string set.
                    store.pendingStore.getAdapter(PendingRequestInfo::class.java).toJson(it)
                }.toSet()
            )
        }
    }
}
