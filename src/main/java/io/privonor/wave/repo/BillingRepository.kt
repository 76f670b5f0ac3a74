/*
 * Only a namespace: the object holds no state, just the PendingRequestInfo type.
 */
package io.privonor.wave.repo

import com.squareup.moshi.JsonClass
import io.privonor.wave.BillingRequest

/**
 * The stored form of the billing (BURL) requests: one that could not be delivered is kept in
 * shared preferences as the JSON of a [PendingRequestInfo] until a later retry sends it.
 */
object BillingRepository {
    /**
     * adRevenue defaults to null, so a request can be kept without a revenue amount.
     */
    @JsonClass(generateAdapter = true)
    data class PendingRequestInfo(
        @JvmField val request: BillingRequest,
        @JvmField val adRevenue: Double? = null,
    )
}
