package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.publisher.AdnAdPlacement

/** A parsed bid: the markup, its layout config and the bid identifiers. */
internal data class BidResponse(
    val placementId: AdnAdPlacement,
    val adm: String?,
    val adConfig: AdConfig,
    val promotedApp: AdPromotedApp?,
    val adOrientation: AdOrientation?,
    val bidExtra: BidExtra,
)
