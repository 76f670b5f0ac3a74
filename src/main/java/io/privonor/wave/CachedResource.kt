package io.privonor.wave

/**
 * A product's details as read from the billing library by ProductOfferMapper, kept in
 * AbstractServiceClient.items under its product id.
 */
class CachedResource(
    @JvmField val productId: String,
    @JvmField val type: String?,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val billingPeriod: String?,
    @JvmField val offerType: OfferType,
    @JvmField val trialPeriod: String?,
    @JvmField val currency: String?,
    @JvmField val price: Long?,
    @JvmField val formattedPrice: String?,
)
