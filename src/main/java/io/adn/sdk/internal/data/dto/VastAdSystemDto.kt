/*
 * Names an ad system and its version; either value may be absent.
 */
package io.adn.sdk.internal.data.dto

internal data class VastAdSystemDto(
    val name: String?,
    val version: String?,
)
