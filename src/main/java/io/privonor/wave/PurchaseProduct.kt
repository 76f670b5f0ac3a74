package io.privonor.wave

/**
 * One product of a reported order, with the details cached for it (null when none were found).
 */
class PurchaseProduct(
    val productId: String,
    val type: String,
    val title: String?,
    val description: String?,
    val currency: String?,
    val price: Long?,
    val formattedPrice: String?,
    val trialType: TrialType,
    val billingPeriod: String?,
    val trialPeriod: String?,
)
