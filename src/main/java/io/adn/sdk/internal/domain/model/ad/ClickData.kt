/*
 * Holds one tracked click; coordinates are nullable, so a click without a touch point can still be
 * recorded.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.publisher.AdnClickElement

/** A click on an ad element, as tracked. */
internal data class ClickData(
    val element: AdnClickElement,
    val coordinates: ClickCoordinates?,
    val isAutomatic: Boolean,
    val isExternalRedirection: Boolean,
)

internal data class ClickCoordinates(
    val x: Float,
    val y: Float,
)
