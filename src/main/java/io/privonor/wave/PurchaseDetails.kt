package io.privonor.wave

/**
 * One order as ProductDetailsMapper builds it for the purchase event that TrEventLogger sends.
 */
class PurchaseDetails(
    val syncType: PurchaseSource,
    val productType: ProductType,
    val quantity: Int,
    val transactionId: String?,
    val purchaseToken: String?,
    val purchaseTime: Long?,
    val status: PurchaseState,
    val isAcknowledged: Boolean,
    val productsInOrder: List<PurchaseProduct>,
)
