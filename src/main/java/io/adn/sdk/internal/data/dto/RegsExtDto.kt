/*
 * Serializable holder for one integer field, lat, encoded via kotlinx.serialization.
 */
package io.adn.sdk.internal.data.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class RegsExtDto(
    val lat: Int,
)
