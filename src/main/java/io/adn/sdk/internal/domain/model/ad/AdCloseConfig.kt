/*
 * Describes the ad's close button; position, size and color implement ButtonConfig, and other
 * defaults come from LayoutConfigDefaults or literals.
 */
package io.adn.sdk.internal.domain.model.ad

import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.CloseButtonType
import io.adn.sdk.internal.domain.model.ui.LayoutPosition

/**
 * Every property has a default, so AdCloseConfig() alone is valid.
 */
internal data class AdCloseConfig(
    val type: CloseButtonType = LayoutConfigDefaults.CLOSE_TYPE,
    val delay: Int = 5,
    val clickableRatio: Float = 1f,
    val text: String = "Google Play",
    override val position: LayoutPosition = LayoutConfigDefaults.CLOSE_POSITION,
    override val size: Int = 26,
    override val color: Int = 0xFF000000.toInt(),
) : ButtonConfig
