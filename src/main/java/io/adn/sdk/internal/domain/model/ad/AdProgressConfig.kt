/*
 * Holds the progress bar settings through ProgressbarConfig. By default it is enabled, red, and
 * sits at the progress-bar position from LayoutConfigDefaults.
 */
package io.adn.sdk.internal.domain.model.ad

import android.graphics.Color
import io.adn.sdk.internal.domain.constants.LayoutConfigDefaults
import io.adn.sdk.internal.domain.model.ui.LayoutPosition

internal data class AdProgressConfig(
    val enabled: Boolean = true,
    override val position: LayoutPosition = LayoutConfigDefaults.PROGRESS_BAR_POSITION,
    override val color: Int = Color.RED
) : ProgressbarConfig
