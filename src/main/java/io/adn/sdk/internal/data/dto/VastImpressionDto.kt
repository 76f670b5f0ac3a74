/*
 * Holds a required impression URL together with an id that may be null.
 */
package io.adn.sdk.internal.data.dto

internal data class VastImpressionDto(
    val id: String?,
    val impressionUrl: String,
)
