/*
 * Describes the promoted app; the icon URL, name and description may each be null.
 */
package io.adn.sdk.internal.domain.model.ad

internal data class AdPromotedApp(
    val iconUrl: String?,
    val name: String?,
    val description: String?
)
