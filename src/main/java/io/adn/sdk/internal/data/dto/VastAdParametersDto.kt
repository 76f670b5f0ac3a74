/*
 * Holds an ad-parameter string plus a nullable flag marking XML encoding.
 */
package io.adn.sdk.internal.data.dto

internal data class VastAdParametersDto(
    val value: String,
    val isXmlEncoded: Boolean?,
)
