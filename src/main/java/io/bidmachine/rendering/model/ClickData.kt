package io.bidmachine.rendering.model

/**
 * Where the ad was clicked, in view pixels.
 */
internal data class ClickData(
    val x: Float,
    val y: Float,
)
