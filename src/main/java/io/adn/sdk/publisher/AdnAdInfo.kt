package io.adn.sdk.publisher

/**
 * Information about a loaded ad.
 *
 * @property creativeId  ID of the creative.
 * @property creativeType Type of the creative.
 * @property campaignId  ID of the campaign the creative belongs to.
 * @property price       Price of the ad.
 * @property id          ID of the ad.
 */
data class AdnAdInfo(
    val creativeId: String? = null,
    val creativeType: String? = null,
    val campaignId: String? = null,
    val price: Double,
    val id: String? = null,
)
