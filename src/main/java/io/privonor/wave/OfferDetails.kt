package io.privonor.wave

/**
 * The price part of a product's offer: currency, price in micros, formatted price, billing period,
 * the offer kind and the trial or introductory period.
 */
class OfferDetails(
    @JvmField val title: String?,
    @JvmField val price: Long?,
    @JvmField val displayPrice: String?,
    @JvmField val periodTitle: String?,
    @JvmField val offerType: OfferType,
    @JvmField val offerPeriodTitle: String?,
)
