/*
 * Holds the call-to-action button's visibility, label and styling, and by default the button is
 * disabled.
 */
package io.adn.sdk.internal.domain.model.ad

import android.graphics.Color
import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.LayoutPosition

data class AdCtaConfig(
    val enabled: Boolean = false,
    val text: String = "Install",
    override val textColor: Int = Color.WHITE,
    override val position: LayoutPosition = LayoutConfigDefaults.CTA_POSITION,
    override val size: Int = 26,
    override val color: Int = 0xFF4285F4.toInt(),
) : TextButtonConfig
