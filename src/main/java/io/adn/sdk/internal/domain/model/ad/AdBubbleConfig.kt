/*
 * Holds the settings for an ad bubble, which is disabled by default, with template and animation
 * defaults taken from LayoutConfigDefaults.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.BubbleAnimation
import io.adn.sdk.internal.domain.model.ui.BubbleTemplate

/**
 * Each color literal is out of Int range, so toInt keeps its bit pattern as a signed Int.
 */
internal data class AdBubbleConfig(
    val color: Int = 0xFF4285F4.toInt(),
    val textColor: Int = 0xFFFFFFFF.toInt(),
    val ctaColor: Int = 0xFFFFFFFF.toInt(),
    val ctaTextColor: Int = 0xFF4285F4.toInt(),
    val enabled: Boolean = false,
    val template: BubbleTemplate = LayoutConfigDefaults.BUBBLE_OVERLAY_TEMPLATE,
    val animation: BubbleAnimation = LayoutConfigDefaults.BUBBLE_OVERLAY_ANIMATION,
    val text: String = "Ready to level up?",
)
