package io.privonor.wave

/**
 * One purchase as read from the billing library by AbstractServiceClient.parseRecords: its product
 * ids, order id, purchase token, time, raw state, quantity and acknowledgement.
 */
class ItemRecord(
    @JvmField val productIds: List<String>,
    @JvmField val transactionId: String?,
    @JvmField val purchaseToken: String?,
    @JvmField val purchaseTime: Long?,
    @JvmField val purchaseState: Int?,
    @JvmField val quantity: Int?,
    @JvmField val isAcknowledged: Boolean?,
)
