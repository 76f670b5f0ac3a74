/*
 * Describes one ad with optional id and sequence, plus a required child.
 */
package io.adn.sdk.internal.data.dto

internal data class VastAdDto(
    val id: String?,
    val sequence: Int?,
    val child: VastAdChildDto,
)
