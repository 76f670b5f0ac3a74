package io.privonor.wave

import io.privonor.wave.repo.BillingRepository

class BurlFailureHandler(
    val request: BillingRequest,
    val store: RequestStore,
    val source: ClickEvent,
) : Function1<Exception, Unit> {
    override fun invoke(e: Exception) {
        Logger.warn(
            LogErrorSource.BURL,
            LogErrorSource.Network,
            "Failed to send BURL",
            e,
            LogDataKey.PRODUCT_ID to request.payload.ad.productId,
        )

        // Queue for retry
        val newRetryInfo = setOf(
            BillingRepository.PendingRequestInfo(request, source.response.ad.click?.time),
        )

        // Merges with the stored pending requests, so resending the same info adds no duplicate.
        val pending = store.pendingBillingRequests().toMutableSet()
        pending.addAll(newRetryInfo)
        val prefs = store.prefs
        val encoded = pending.map { info ->
            store.serializer.adapterFor(BillingRepository.PendingRequestInfo::class.java).encode(info)
        }
        // Overwrites the stored set with every pending request encoded again.
        prefs.putStringSet("io.privonor.wave.BILLING_REQUEST", encoded.toSet())
    }
}
