/*
 * Groups a list of custom events under an extension type string, and neither may be null.
 */
package io.adn.sdk.internal.data.dto

internal data class VastExtensionDto(
    val type: String,
    val customEvents: List<VastCustomEventDto>,
)
