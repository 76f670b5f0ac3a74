package io.adn.sdk.internal.ui.common.model

/** Where on the screen a touch landed, in pixels. */
internal data class ClickPosition(
    val x: Float,
    val y: Float,
)
