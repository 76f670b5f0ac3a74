/*
 * Holds an icon's required click-through URL and its list of click-tracking URLs.
 */
package io.adn.sdk.internal.data.dto

internal data class VastIconClicksDto(
    val clickThroughUrl: String,
    val clickTrackingUrlList: List<String>,
)
