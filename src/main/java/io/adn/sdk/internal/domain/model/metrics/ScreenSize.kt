/*
 * A screen's width and height, in density-independent pixels.
 */
package io.adn.sdk.internal.domain.model.metrics

internal data class ScreenSize(
    val widthDp: Int,
    val heightDp: Int,
)
