/*
 * Handles a failed BURL send by logging a warning that carries the request text. It then adds the
 * request to the set of pending billing requests kept in shared storage, so the request can be
 * sent again later.
 */
package io.privonor.wave

import io.privonor.wave.repo.BillingRepository

class BurlFailureHandler(
    val request: BillingRequest,
    val store: BillingRequestStore,
    val source: ClickEvent,
) : Function1<Exception, Unit> {
    override fun invoke(e: Exception) {
        Logger2.instance.warn(
            LogCategory.BURL,
            LogCategory.Network,
            "Failed to send BURL",
            e,
            UrlValue.INSTANCE to request.toString(),
        )

        // Queue for retry
        val newRetryInfo = setOf(
            BillingRepository.PendingRequestInfo(request),
        )

        // Merges the request into a copy of the current pending set. Whether a repeated request is
        // dropped depends on PendingRequestInfo equality.
        val pending = store.pendingBillingRequests.toMutableSet()
        pending.addAll(newRetryInfo)
        val prefs = store.sharedStore
        val encoded = pending.map { info ->
            store.pendingStore.getAdapter(BillingRepository.PendingRequestInfo::class.java).toJson(info)
        }
        // Writes the whole set back under one key, replacing the stored set rather than appending
        // to it.
        prefs.putStringSet("io.privonor.wave.BILLING_REQUEST", encoded.toSet())
    }
}
