/*
 * Mutable flags that record whether the impression and the click have been tracked.
 */
package io.adn.sdk.internal.domain.model.ad

internal data class AdTrackingState(
    var isImpressionTracked: Boolean = false,
    var isClickTracked: Boolean = false,
)
