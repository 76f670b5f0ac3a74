/*
 * Converts purchase records into PurchaseDetails, adding cached product metadata to each SKU by
 * looking it up by product id. mapPurchases builds the productId map once and then maps every
 * purchase on its own. The output therefore has the same length and order as the input purchases.
 * Products absent from the cache still appear, with empty or null details.
 */
package io.privonor.wave

abstract class ProductDetailsMapper {
    companion object {
        @JvmStatic
        fun mapPurchases(
            purchases: List<ItemRecord>,
            products: List<CachedResource>,
            purchaseSource: PurchaseSource
        ): List<PurchaseDetails> {
            return purchases.run {
                // An empty purchase list returns at once, without building the product map.
                if (isEmpty()) return@run emptyList<PurchaseDetails>()

                // associateBy keeps the last product when two share a productId, so a duplicate in
                // products resolves to the later entry.
                val productsMap = products
                    .associateBy { it.productId }

                val syncType = when (purchaseSource) {
                    PurchaseSource.LIVE -> PurchaseSource.LIVE
                    PurchaseSource.HISTORY_SYNC -> PurchaseSource.HISTORY_SYNC
                }

                map {
                    // Empty SKUs are dropped and repeats removed, keeping first-seen order; for
                    // example ["a", "", "a", "b"] becomes ["a", "b"].
                    val distinctSkus = it.productIds.asSequence()
                        .filter { sku -> sku.isNotEmpty() }
                        .distinct()
                        .toList()

                    val orderProducts = distinctSkus.map { sku ->
                        val product = productsMap[sku]
                        // A SKU with no cached product still yields an entry: its type falls back
                        // to an empty string and every other detail stays null.
                        PurchaseProduct(
                            productId = sku,
                            type = product?.type ?: "",
                            title = product?.title,
                            description = product?.description,
                            currency = product?.currency,
                            price = product?.price,
                            formattedPrice = product?.formattedPrice,
                            trialType = when (product?.offerType) {
                                OfferType.FREE_TRIAL -> TrialType.FREE_TRIAL
                                OfferType.INTRO_PRICE -> TrialType.INTRO_PRICE
                                // A missing product and OfferType.NONE both give TrialType.NONE.
                                OfferType.NONE, null -> TrialType.NONE
                            },
                            billingPeriod = product?.billingPeriod,
                            trialPeriod = product?.trialPeriod
                        )
                    }

                    // The order's product type comes from the first SKU whose cached product has a
                    // type, and later SKUs are not checked. With SKUs ["x", "y"] where only "y" is
                    // cached, as a subscription, the result is SUBSCRIPTION.
                    val productType = distinctSkus.firstNotNullOfOrNull {
                        productsMap[it]?.type
                    }.let { type ->
                        when (type) {
                            // No cached type, or a type equal to neither constant, yields UNKNOWN.
                            StringConstants.CONSUMABLE_PRODUCT_TYPE -> ProductType.CONSUMABLE
                            StringConstants.SUBSCRIPTION_PRODUCT_TYPE -> ProductType.SUBSCRIPTION
                            else -> ProductType.UNKNOWN
                        }
                    }

                    // A missing quantity defaults to 1 and a missing acknowledgement flag to
                    // false.
                    PurchaseDetails(
                        syncType = syncType,
                        productType = productType,
                        quantity = it.quantity ?: 1,
                        transactionId = it.transactionId,
                        purchaseToken = it.purchaseToken,
                        purchaseTime = it.purchaseTime,
                        status = when (it.purchaseState) {
                            // Any purchase state code other than 0, 1 or 2 becomes UNKNOWN.
                            1 -> PurchaseState.PURCHASED
                            2 -> PurchaseState.PENDING
                            0 -> PurchaseState.UNSPECIFIED
                            else -> PurchaseState.UNKNOWN
                        },
                        isAcknowledged = it.isAcknowledged ?: false,
                        productsInOrder = orderProducts
                    )
                }
            }
        }
    }
}
