/*
 * Pairs one creative's nullable attributes with exactly one required child, either a linear or a
 * list of companions.
 */
package io.adn.sdk.internal.data.dto

internal data class VastCreativeDto(
    val id: String?,
    val sequence: Int?,
    val adId: String?,
    val apiFramework: String?,
    val child: VastCreativeChildDto,
)
