/*
 * Holds the ads found under a VAST root element, plus the root's nullable error URL and version.
 */
package io.adn.sdk.internal.data.dto

internal data class VastDto(
    val ads: List<VastAdDto>,
    /** Root-element `<Error>` URL. */
    val errorUrl: String?,
    val version: String?,
)
