package io.adn.sdk.internal.data.dto

import io.adn.sdk.internal.domain.model.ad.VastOffset
import io.adn.sdk.internal.domain.model.ad.VastResource

/** One VAST `<Icon>` element. */
internal data class VastIconDto(
    val program: String?,
    val widthPx: Int?,
    val heightPx: Int?,
    val apiFramework: String?,
    val offset: VastOffset?,
    val durationMillis: Long?,
    val clicks: VastIconClicksDto?,
    /** Icon-scoped `<ViewTracking>` URLs. */
    val viewTrackingUrlList: List<String>,
    val resource: VastResource,
)
