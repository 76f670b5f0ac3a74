/*
 * Collects one companion's optional size, type, text, click and parameter data together with its
 * tracking events and resources.
 */
package io.adn.sdk.internal.data.dto

import io.adn.sdk.internal.domain.model.ad.VastResource
import io.adn.sdk.internal.domain.model.ad.VastTracking

/**
 * Only the tracking list and the resource list are non-null; every other field may be missing.
 */
internal data class VastCompanionDto(
    val id: String?,
    val widthPx: Int?,
    val heightPx: Int?,
    val type: String?,
    val altText: String?,
    val apiFramework: String?,
    val clicks: VastCompanionClicksDto?,
    val adParameters: VastAdParametersDto?,
    val creativeViewTrackingList: List<VastTracking>,
    val resources: List<VastResource>,
)
