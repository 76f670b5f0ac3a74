/*
 * Pairs one required click-through URL with a list of click-tracking URLs.
 */
package io.adn.sdk.internal.data.dto

internal data class VastCompanionClicksDto(
    val clickThroughUrl: String,
    val clickTrackingUrls: List<String>,
)
