/*
 * Holds the mute button's visibility and styling, and unlike the CTA it is enabled by default with
 * a black color.
 */
package io.adn.sdk.internal.domain.model.ad

import android.graphics.Color
import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.LayoutPosition

data class AdMuteConfig(
    val enabled: Boolean = true,
    override val position: LayoutPosition = LayoutConfigDefaults.MUTE_POSITION,
    override val size: Int = 26,
    override val color: Int = Color.BLACK,
) : ButtonConfig
