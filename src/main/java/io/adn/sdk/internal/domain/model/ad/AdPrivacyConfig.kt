/*
 * Holds the settings for the ad's privacy button through ButtonConfig. By default it is enabled,
 * black and size 26, and sits at the privacy position from LayoutConfigDefaults.
 */
package io.adn.sdk.internal.domain.model.ad

import android.graphics.Color
import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.LayoutPosition

internal data class AdPrivacyConfig(
    val enabled: Boolean = true,
    override val position: LayoutPosition = LayoutConfigDefaults.PRIVACY_POSITION,
    override val size: Int = 26,
    override val color: Int = Color.BLACK
) : ButtonConfig
