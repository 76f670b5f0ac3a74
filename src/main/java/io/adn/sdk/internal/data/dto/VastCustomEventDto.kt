/*
 * Pairs a custom event name with its URL, and neither may be null.
 */
package io.adn.sdk.internal.data.dto

internal data class VastCustomEventDto(
    val name: String,
    val url: String,
)
