package io.privonor.wave

import android.content.SharedPreferences
import io.privonor.wave.repo.BillingRepository.PendingRequestInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Called after a pending BURL was sent: logs it and removes its stored entry.
 * When the last in-flight request has completed, the stored pending billing requests
 * plus [pending] are written back as JSON strings in a single preference write.
 */
class PendingBurstAcknowledger(
    val owner: BillingRequestStore,
    val requestKey: String,
    val remaining: Ref.IntRef,
    val pending: Set<PendingRequestInfo>,
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // The try count is read before removeAll clears the key, so the log shows the count used
        // for this request.
        Logger2.instance.debug(
            LogCategory.BURL, LogCategory.Network, "Successfully sent pending BURL",
            TryCountOption.INSTANCE to (owner.sharedStore.prefs.value as SharedPreferences)
                .getInt(this@PendingBurstAcknowledger.requestKey, 0),
            UrlValue.INSTANCE to this@PendingBurstAcknowledger.requestKey
        )
        owner.sharedStore.removeAll(this@PendingBurstAcknowledger.requestKey)
        // remaining is shared by every request in the batch. Only the callback that brings it to
        // zero writes the set.
        this@PendingBurstAcknowledger.remaining.element -= 1
        if (this@PendingBurstAcknowledger.remaining.element == 0) {
            val freshSet = this@PendingBurstAcknowledger.owner.pendingBillingRequests
            // Adds pending to the currently stored requests and saves them back as one JSON string
            // set. Equal entries appear once.
            val merged = freshSet + this@PendingBurstAcknowledger.pending
            this@PendingBurstAcknowledger.owner.sharedStore.putStringSet(
                "io.privonor.wave.BILLING_REQUEST",
                merged.map { this@PendingBurstAcknowledger.owner.pendingStore.getAdapter(PendingRequestInfo::class.java).toJson(it) }.toSet()
            )
        }
    }
}
